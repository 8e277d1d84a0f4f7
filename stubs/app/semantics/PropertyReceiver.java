// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under a readable alias; m2.j implements it.
package app.semantics;

public interface PropertyReceiver {
    void set(Object key, Object value);
}
