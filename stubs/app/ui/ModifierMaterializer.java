// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a readable alias.
package app.ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static f1.q_2 materialize(f1.Modifier modifier, Object composer) { return f1.a_2.c(modifier, (t0.r_2) composer); }
}
