// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand(annotatedString, newCursorPosition) under its shrunk name.
package u2;

public final class x_2 implements h_2 {
    public final p2.g_2 a;
    public final int b;

    public x_2(p2.g_2 text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    public x_2(String text, int newCursorPosition) {
        this(new p2.g_2(text), newCursorPosition);
    }

    @Override
    public z_2 b(z_2 value) {
        int start, end;
        if (value.c != null) {
            start = p2.m0_2.f(value.c.a);
            end = p2.m0_2.e(value.c.a);
        } else {
            start = h_2.selStart(value);
            end = h_2.selEnd(value);
        }
        return h_2.replace(value, start, end, a.h, b, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x_2 && ((x_2) o).a.h.equals(a.h) && ((x_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.h.hashCode() * 31 + b;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + a.h + "', newCursorPosition=" + b + ")";
    }
}
