// Stand-in for androidx.compose.ui.Modifier under a readable alias; f1.q_2 implements it.
package app.compose.ui;

public interface Modifier extends f1.Modifier {
    @Override Modifier then(f1.Modifier other);
}
