// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the instance) under a readable alias.
package app.compose.nodes;

public final class ComposeNodes {
    public static final Object INSTANCE = e2.i_2.b;

    private ComposeNodes() {}
}
