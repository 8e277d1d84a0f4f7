// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its shrunk name.
package m2;

public final class l_2 {
    private l_2() {}

    /** clearAndSetSemantics(properties) */
    public static f1.q_2 a(f1.Modifier modifier, x8.l_2 properties) {
        return ((f1.q_2) modifier).e(new androidx.compose.ui.semantics.ClearAndSetSemanticsElement(properties));
    }

    /** semantics(mergeDescendants, properties) */
    public static f1.q_2 b(f1.Modifier modifier, boolean mergeDescendants, x8.l_2 properties) {
        return ((f1.q_2) modifier).e(new Element(mergeDescendants, properties));
    }

    /** AppendedSemanticsElement: runs the properties block on the node's configuration. */
    public static final class Element implements f1.q_2 {
        public final boolean merge;
        public final x8.l_2 properties;
        public Element(boolean merge, x8.l_2 properties) { this.merge = merge; this.properties = properties; }
        @Override public void applySemantics(j config) { if (merge) config.i = true; properties.i(config); }
    }
}
