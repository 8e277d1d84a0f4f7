// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder.MutableRange under its shrunk name.
package p2;

public final class c_2 {
    public final Object c;
    public final int d;
    public int e;
    public final String f;

    public c_2(int start, int end, Object item, String tag) {
        this.c = item;
        this.d = start;
        this.e = end;
        this.f = tag;
    }

    /** toRange(defaultEnd): an open range (end MIN_VALUE) takes defaultEnd. */
    public final e_2 a(int defaultEnd) {
        int end = e == Integer.MIN_VALUE ? defaultEnd : e;
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new e_2(c, d, end, f);
    }
}
