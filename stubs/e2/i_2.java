// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion instance `b`) under its shrunk name.
package e2;

public interface i_2 {
    h_2 b = h_2.INSTANCE;
}
