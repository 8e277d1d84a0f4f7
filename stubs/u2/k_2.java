// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under its shrunk name.
package u2;

public final class k_2 implements h_2 {
    @Override
    public z_2 b(z_2 value) {
        return new z_2(value.a, value.b, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2;
    }

    @Override
    public int hashCode() {
        return k_2.class.hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
