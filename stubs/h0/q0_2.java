// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under its shrunk name.
package h0;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class q0_2 {
    private Integer deadKeyCode;

    /** consume(event): the code point to type, combining a pending dead key; null when nothing is typed. */
    public final Integer a(KeyEvent event) {
        int unicode = event.getUnicodeChar();
        if ((unicode & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            deadKeyCode = unicode & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }
        if (deadKeyCode != null) {
            int combined = KeyCharacterMap.getDeadChar(deadKeyCode, unicode);
            deadKeyCode = null;
            return combined != 0 ? combined : unicode;
        }
        return unicode;
    }
}
