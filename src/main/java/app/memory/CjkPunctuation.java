/*
 * Holds two sets of language names and a set of punctuation marks, and turns ASCII punctuation in
 * text into CJK-style forms. toFullWidth walks the string once with a manual index, so that a run
 * of dots can be consumed as a whole before the loop moves on.
 */
package app.memory;

import collections.ArrayUtils;
import java.util.Set;

public abstract class CjkPunctuation {
    public static final Set<String> foreignLanguages =
        ArrayUtils.toSet(new String[]{"chinese", "japanese", "arabic", "russian", "hindi",
            "greek", "vietnamese", "spanish", "french", "portuguese", "german", "italian"});

    public static final Set<String> europeanLanguages =
        ArrayUtils.toSet(new String[]{"russian", "greek", "vietnamese", "spanish", "french", "portuguese", "german", "italian"});

    public static final Set<Character> fullWidthPunctuation =
        ArrayUtils.toSet(new Character[]{'!', '?', '.', ',', '~', ';', '\uFF01', '\uFF1F', '\u3002', '\uFF0C', '\uFF5E', '\u2026'});

    /**
     * The caller picks the replacement for ',' through commaChar; an empty input returns "" at
     * once.
     */
    public static String toFullWidth(String text, char commaChar) {
        if (text.length() == 0) return "";
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            switch (c) {
                case '.': {
                    int start = i;
                    int j = i + 1;
                    while (j < text.length() && text.charAt(j) == '.') {
                        j++;
                    }
                    if (j - start == 1) {
                        sb.append('\u3002');
                    } else {
                        sb.append(text, start, j);
                    }
                    // Jumping to j skips the whole run, so its dots are never looked at again one
                    // by one.
                    i = j;
                    break;
                }
                case ',':
                    sb.append(commaChar);
                    i++;
                    break;
                case '!':
                    sb.append('\uFF01');
                    i++;
                    break;
                case '?':
                    sb.append('\uFF1F');
                    i++;
                    break;
                case '~':
                    sb.append('\uFF5E');
                    i++;
                    break;
                default:
                    sb.append(c);
                    i++;
                    break;
            }
        }
        return sb.toString();
    }
}
