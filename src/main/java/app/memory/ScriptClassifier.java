/*
 * Receives code points one at a time and adds the script each one belongs to into the shared set,
 * so after a pass the set names every script met. Code points outside the listed ranges add
 * nothing.
 */
package app.memory;

import app.collections.SetBuffer;

import java.util.function.IntConsumer;

public final class ScriptClassifier implements IntConsumer {

    public final SetBuffer scripts;

    public ScriptClassifier(SetBuffer scripts) {
        this.scripts = scripts;
    }

    @Override
    public final void accept(int codePoint) {
        SetBuffer set = this.scripts;
        // Han covers CJK Extension A, the main CJK Unified Ideographs block and the compatibility
        // ideographs, and it is tested first.
        if ((13312 <= codePoint && codePoint < 19904) || ((19968 <= codePoint && codePoint < 40960) || (63744 <= codePoint && codePoint < 64256))) {
            set.add(Script.HAN);
            return;
        }
        // A code point inside hiragana, katakana or the katakana phonetic extensions skips this
        // block and reaches the KANA add at the end; 12354, hiragana a, lands there.
        if ((12352 > codePoint || codePoint >= 12544) && (12784 > codePoint || codePoint >= 12800)) {
            if (2304 <= codePoint && codePoint < 2432) {
                set.add(Script.DEVANAGARI);
                return;
            }
            if ((1536 <= codePoint && codePoint < 1792) || ((1872 <= codePoint && codePoint < 1920) || ((2208 <= codePoint && codePoint < 2304) || ((64336 <= codePoint && codePoint < 65024) || (65136 <= codePoint && codePoint < 65280))))) {
                set.add(Script.ARABIC);
                return;
            }
            if ((1024 <= codePoint && codePoint < 1328) || ((11744 <= codePoint && codePoint < 11776) || (42560 <= codePoint && codePoint < 42656))) {
                set.add(Script.CYRILLIC);
                return;
            } else {
                if ((880 <= codePoint && codePoint < 1024) || (7936 <= codePoint && codePoint < 8192)) {
                    set.add(Script.GREEK);
                    return;
                }
                // Latin and every other script not listed end here and leave the set unchanged.
                return;
            }
        }
        set.add(Script.KANA);
    }
}
