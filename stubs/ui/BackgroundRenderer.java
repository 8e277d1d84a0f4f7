// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier, composed) under a readable alias.
package ui;

public final class BackgroundRenderer {
    private BackgroundRenderer() {}

    public static f1.q_2 materialize(f1.Modifier modifier, Object composer) { return f1.a_2.c(modifier, (t0.r_2) composer); }

    public static f1.q_2 composed(f1.Modifier modifier, x8.q_2 factory) { return f1.a_2.b(modifier, factory); }
}
