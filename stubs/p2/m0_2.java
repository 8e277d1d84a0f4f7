// Stand-in for androidx.compose.ui.text.TextRange (boxed; packed start << 32 | end) under its shrunk name.
package p2;

public class m0_2 {
    /** Companion marker read before packing (TextRange.Zero's start and end). */
    public static final int c = 0;
    public static final long Zero = 0L;

    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    public static int start(long r) {
        return (int) (r >> 32);
    }

    public static int end(long r) {
        return (int) (r & 0xFFFFFFFFL);
    }

    /** equals-impl0. */
    public static boolean b(long r1, long r2) {
        return r1 == r2;
    }

    /** getCollapsed. */
    public static boolean c(long r) {
        return start(r) == end(r);
    }

    /** getMax. */
    public static int e(long r) {
        return Math.max(start(r), end(r));
    }

    /** getMin. */
    public static int f(long r) {
        return Math.min(start(r), end(r));
    }

    /** getCollapsed. */
    public static boolean g(long r) {
        return c(r);
    }

    /** getLength. */
    public static int d(long r) {
        return e(r) - f(r);
    }

    public static String h(long r) {
        return "TextRange(" + start(r) + ", " + end(r) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m0_2 && ((m0_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
