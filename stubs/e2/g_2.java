// Stand-in for the ComposeUiNode.Companion setter function type (LayoutNode.(value) -> Unit) under its shrunk name.
package e2;

public class g_2 implements x8.p_2, ComposeNodeSetter, node.NodeSetter,
        app.node.NodeSetter, app.node.ComposeNodeSetter, app.compose.ComposeNodeSetter, app.compose.nodes.ComposeNodeSetter {
    public static final int MODIFIER = 0, MEASURE_POLICY = 1, LOCALS = 2, KEY_HASH = 3;
    public final int kind;

    public g_2(int kind) { this.kind = kind; }

    @Override
    public Object h(Object node, Object value) {
        j0_2 n = (j0_2) node;
        switch (kind) {
            case MODIFIER: n.setModifier(value); break;
            case MEASURE_POLICY: n.setMeasurePolicy(value); break;
            case LOCALS: n.setCompositionLocalMap(value); break;
            default: n.setCompositeKeyHash(((Number) value).intValue()); break;
        }
        return k8.l_2.a;
    }
}
