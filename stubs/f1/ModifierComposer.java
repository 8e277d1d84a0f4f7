// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a readable alias.
package f1;

public final class ModifierComposer {
    private ModifierComposer() {}

    public static q_2 materialize(Modifier modifier, Object composer) { return a_2.c(modifier, (t0.r_2) composer); }
}
