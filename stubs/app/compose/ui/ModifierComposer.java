// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a readable alias.
package app.compose.ui;

public final class ModifierComposer {
    private ModifierComposer() {}

    public static f1.q_2 materialize(f1.Modifier modifier, Object composer) { return f1.a_2.c(modifier, (t0.r_2) composer); }

    public static f1.q_2 c(f1.Modifier modifier, Object composer) { return f1.a_2.c(modifier, (t0.r_2) composer); }
}
