// Stand-in for androidx.compose.ui.Modifier under a readable alias; the common super-type of every Modifier name (f1.q_2 implements it).
package f1;

public interface Modifier {
    Modifier then(Modifier other);
}
