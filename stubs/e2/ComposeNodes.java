// Stand-in for androidx.compose.ui.node.ComposeUiNode (Companion instance) under a readable alias.
package e2;

public final class ComposeNodes {
    public static final h_2 instance = h_2.INSTANCE;

    private ComposeNodes() {}
}
