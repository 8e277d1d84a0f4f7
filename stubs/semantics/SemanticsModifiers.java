// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under a readable alias.
package semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    /** semantics(properties) */
    public static f1.q_2 semantics(f1.Modifier modifier, x8.l_2 properties) { return m2.l_2.b(modifier, false, properties); }

    /** semantics(mergeDescendants, properties) */
    public static f1.q_2 semantics(f1.Modifier modifier, boolean mergeDescendants, x8.l_2 properties) { return m2.l_2.b(modifier, mergeDescendants, properties); }
}
