// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand(start, end) under its shrunk name.
package u2;

public final class w_2 implements h_2 {
    public final int a;
    public final int b;

    public w_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public z_2 b(z_2 value) {
        int len = value.a.h.length();
        int s = Math.max(0, Math.min(a, len));
        int e = Math.max(0, Math.min(b, len));
        p2.m0_2 composition = s == e ? null : new p2.m0_2(p2.e0_2.b(Math.min(s, e), Math.max(s, e)));
        return new z_2(value.a, value.b, composition);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w_2 && ((w_2) o).a == a && ((w_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ")";
    }
}
