// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a readable alias.
package node;

import e2.h_2;

public final class ComposeNodeFactories {
    public static final e2.b0_2 CONSTRUCTOR = h_2.b;
    public static final e2.g_2 SET_MEASURE_POLICY = h_2.e;
    public static final e2.g_2 SET_LOCALS = h_2.d;
    public static final e2.g_2 SET_COMPOSITE_KEY_HASH = h_2.f;
    public static final e2.g_2 SET_MODIFIER = h_2.c;

    private ComposeNodeFactories() {}

    public static e2.b0_2 nodeConstructor() { return CONSTRUCTOR; }
    public static e2.g_2 measurePolicySetter() { return SET_MEASURE_POLICY; }
    public static e2.g_2 localsSetter() { return SET_LOCALS; }
    public static e2.g_2 keyHashSetter() { return SET_COMPOSITE_KEY_HASH; }
    public static e2.g_2 modifierSetter() { return SET_MODIFIER; }
}
