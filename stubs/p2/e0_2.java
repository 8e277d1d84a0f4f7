// Stand-in for androidx.compose.ui.text.TextRangeKt (b = TextRange(start, end)) merged with MultiParagraphKt helpers.
package p2;

import java.util.List;

public final class e0_2 {
    private e0_2() {
    }

    /** TextRange(start, end) packed. */
    public static long b(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** TextRange(index): collapsed range. */
    public static long a(int index) {
        return b(index, index);
    }

    /** coerceIn(range, min, max). */
    public static long c(long range, int min, int max) {
        int s = Math.max(min, Math.min(max, m0_2.start(range)));
        int e = Math.max(min, Math.min(max, m0_2.end(range)));
        return b(s, e);
    }

    /** findParagraphByIndex(paragraphInfoList, index): the paragraph holding the char index. */
    public static int d(List paragraphInfoList, int index) {
        int last = paragraphInfoList.size() - 1;
        for (int k = 0; k <= last; k++) {
            r_2 p = (r_2) paragraphInfoList.get(k);
            if (index < p.c || k == last) return k;
        }
        return 0;
    }

    /** findParagraphByLineIndex(lineIndex, paragraphInfoList). */
    public static int e(int lineIndex, List paragraphInfoList) {
        int last = paragraphInfoList.size() - 1;
        for (int k = 0; k <= last; k++) {
            r_2 p = (r_2) paragraphInfoList.get(k);
            if (lineIndex < p.e || k == last) return k;
        }
        return 0;
    }
}
