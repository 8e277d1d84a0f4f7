// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a readable alias.
package app.compose.nodes;

import e2.h_2;

public final class ComposeNodeFactories {
    public static final e2.b0_2 Constructor = h_2.b;
    public static final e2.g_2 SetMeasurePolicy = h_2.e;
    public static final e2.g_2 SetCompositionContext = h_2.d;
    public static final e2.g_2 SetHash = h_2.f;
    public static final e2.g_2 SetModifier = h_2.c;

    private ComposeNodeFactories() {}
}
