// Stand-in for androidx.compose.ui.semantics.ClearAndSetSemanticsElement.
package androidx.compose.ui.semantics;

public final class ClearAndSetSemanticsElement implements f1.q_2 {
    public final x8.l_2 properties;

    public ClearAndSetSemanticsElement(x8.l_2 properties) { this.properties = properties; }

    @Override public void applySemantics(m2.j config) { config.j_2 = true; properties.i(config); }
}
