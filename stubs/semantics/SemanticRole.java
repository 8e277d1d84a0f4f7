// Stand-in for androidx.compose.ui.semantics.Role under a readable alias.
package semantics;

public class SemanticRole extends m2.g_2 {
    public SemanticRole(int value) { super(value); }
}
