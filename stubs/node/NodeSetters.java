// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a readable alias.
package node;

import e2.h_2;

public final class NodeSetters {
    public static final e2.b0_2 constructor = h_2.b;
    public static final e2.g_2 setMeasurePolicy = h_2.e;
    public static final e2.g_2 setLocalMap = h_2.d;
    public static final e2.g_2 setCompositeKeyHash = h_2.f;
    public static final e2.g_2 setModifier = h_2.c;

    private NodeSetters() {}
}
