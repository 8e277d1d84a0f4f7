// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the instance) under a readable alias.
package node;

public final class NodeCompanion {
    public static final Object INSTANCE = e2.i_2.b;

    private NodeCompanion() {}
}
