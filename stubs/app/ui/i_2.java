// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval under a readable-package shrunk name: a = start, b = end (inclusive).
package app.ui;

public final class i_2 {
    public final int a;
    public final int b;

    public i_2(int start, int end) {
        if (start < 0 || end < start) throw new IllegalArgumentException("negative interval or end before start");
        this.a = start;
        this.b = end;
    }
}
