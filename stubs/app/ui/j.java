// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo under a readable-package shrunk name: the intervals kept beyond the visible bounds.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class j {
    public final List<i_2> a = new ArrayList<>();

    /** addInterval(start, end) */
    public i_2 b(int start, int end) { i_2 i = new i_2(start, end); a.add(i); return i; }

    /** removeInterval */
    public void c(i_2 interval) { a.remove(interval); }

    public boolean d() { return !a.isEmpty(); }

    /** the smallest start of the kept intervals */
    public int e() { int m = Integer.MAX_VALUE; for (i_2 i : a) m = Math.min(m, i.a); return a.isEmpty() ? 0 : m; }

    /** the largest end of the kept intervals */
    public int f() { int m = -1; for (i_2 i : a) m = Math.max(m, i.b); return m; }
}
