/*
 * Strips reasoning blocks such as <think>...</think> from the start of a text, one block per pass
 * of the loop in stripThinkingBlocks, and stops once no block matches at the very start.
 */
package app.memory;

import java.util.regex.Matcher;

public abstract class ReasoningTagStripper {

    /**
     * Matches, from the start of the input after optional whitespace, a tag whose name begins with
     * think, analysis or reasoning, then lazily everything up to a closing tag with the same name
     * (group 1), plus trailing spaces or tabs. For example, <thinking>a</think> does not match
     * because the two names differ.
     */
    public static final g9.j openingBlockPattern = new g9.j("\\A[\\t\\r\\n ]*<((?:think|analysis|reasoning)[A-Za-z0-9_-]*)\\b[^>]*>[\\s\\S]*?</\\1>[\\t ]*", 0);

    public static final g9.j tagPattern = new g9.j("<\\s*/?\\s*(?:think|analysis|reasoning)[A-Za-z0-9_-]*\\b", 0);

    // Removes leading reasoning blocks; keeps the text as is when nothing would remain
    public static String stripThinkingBlocks(String text) {
        while (true) {
            g9.j pattern = openingBlockPattern;
            Matcher matcher = pattern.g.matcher(text);
            g9.h_2 match = w1.c_2.g(matcher, 0, text);
            if (match == null) {
                return text;
            }
            if (match.b().g != 0) {
                return text;
            }
            String remainder = g9.l_2.L0(g9.l_2.L0(g9.l_2.L0(text.substring(match.b().h + 1), "\r\n"), "\n"), "\r");
            if (g9.l_2.G0(remainder)) {
                return text;
            }
            text = remainder;
        }
    }
}
