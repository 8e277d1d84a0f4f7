// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo(handle, position, anchor, visible).
package s0;

import java.util.Objects;

public final class b0_2 {
    public final Object a;
    public final long b;
    public final a0_2 c;
    public final boolean d;

    public b0_2(Object handle, long position, a0_2 anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b0_2)) return false;
        b0_2 i = (b0_2) o;
        return Objects.equals(a, i.a) && b == i.b && c == i.c && d == i.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + a + ", position=" + b + ", anchor=" + c + ", visible=" + d + ")";
    }
}
