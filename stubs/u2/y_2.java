// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand(start, end) under its shrunk name.
package u2;

public final class y_2 implements h_2 {
    public final int a;
    public final int b;

    public y_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public z_2 b(z_2 value) {
        int len = value.a.h.length();
        return new z_2(value.a, p2.e0_2.b(Math.max(0, Math.min(a, len)), Math.max(0, Math.min(b, len))), value.c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).a == a && ((y_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + a + ", end=" + b + ")";
    }
}
