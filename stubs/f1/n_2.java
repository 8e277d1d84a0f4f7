// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its shrunk name.
package f1;

import java.util.List;

public final class n_2 implements q_2, ModifierCompanion, ui.EmptyModifier, app.ui.ModifierCompanion, app.ui.EmptyModifier, app.compose.ui.ModifierCompanion {
    public static final n_2 a = new n_2();

    private n_2() {}

    /**
     * A null argument gives the companion itself here, while Compose's then takes a non-null
     * modifier.
     */
    @Override public q_2 e(q_2 other) { return other == null ? this : other; }
    @Override public void collect(List<q_2> out) {}
    @Override public String toString() { return "Modifier"; }
}
