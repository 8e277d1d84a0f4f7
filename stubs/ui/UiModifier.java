// Stand-in for androidx.compose.ui.Modifier under a readable alias; f1.q_2 implements it.
package ui;

public interface UiModifier extends f1.Modifier {
    @Override UiModifier then(f1.Modifier other);
}
