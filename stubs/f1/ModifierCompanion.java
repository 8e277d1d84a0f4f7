// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias; f1.n_2 implements it.
package f1;

public interface ModifierCompanion extends q_2 {
    n_2 INSTANCE = n_2.a;
}
