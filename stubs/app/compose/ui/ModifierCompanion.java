// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias; f1.n_2 implements it.
package app.compose.ui;

public interface ModifierCompanion extends f1.q_2 {
    f1.n_2 a = f1.n_2.a;
}
