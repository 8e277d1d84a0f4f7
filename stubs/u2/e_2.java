// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under its shrunk name.
package u2;

public final class e_2 implements h_2 {
    @Override
    public z_2 b(z_2 value) {
        return new z_2(new p2.g_2(""), 0L, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2;
    }

    @Override
    public int hashCode() {
        return e_2.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
