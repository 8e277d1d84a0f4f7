// Stand-in for the ComposeUiNode.Constructor function type (Function0 making a LayoutNode) under its shrunk name.
package e2;

public class b0_2 implements x8.a_2, NodeConstructor, node.NodeConstructor, node.NodeFactory,
        app.node.NodeConstructor, app.node.ComposeApplier, app.compose.ComposeApplier, app.compose.nodes.ComposeApplier {
    @Override public Object a() { return new j0_2(); }
}
