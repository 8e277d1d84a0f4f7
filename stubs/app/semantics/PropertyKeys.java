// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (a Unit-valued key) under a readable alias.
package app.semantics;

public final class PropertyKeys {
    public static final m2.v_2 FLAG = m2.s_2.x;

    private PropertyKeys() {}
}
