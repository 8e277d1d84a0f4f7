// Stand-in for androidx.compose.ui.modifier.ProvidableModifierLocal under its shrunk name.
package d2;

public class f_2 {
    public final x8.a_2 a;

    public f_2(x8.a_2 defaultFactory) { this.a = defaultFactory; }

    public Object defaultValue() { return a == null ? null : a.a(); }
}
