// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a readable alias.
package app.compose;

import e2.h_2;

public final class ComposeNodeFactories {
    public static final e2.b0_2 b = h_2.b;
    public static final e2.g_2 c = h_2.c;
    public static final e2.g_2 d = h_2.d;
    public static final e2.g_2 e = h_2.e;
    public static final e2.g_2 f = h_2.f;

    private ComposeNodeFactories() {}
}
