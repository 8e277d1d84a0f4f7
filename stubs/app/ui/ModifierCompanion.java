// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias; f1.n_2 implements it.
package app.ui;

public interface ModifierCompanion extends f1.q_2 {
    f1.n_2 INSTANCE = f1.n_2.a;
}
