// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its constructor and setters as statics) under its shrunk name.
package e2;

public final class h_2 {
    static final h_2 INSTANCE = new h_2();
    /** Constructor */
    public static final b0_2 b = new b0_2();
    /** SetModifier */
    public static final g_2 c = new g_2(g_2.MODIFIER);
    /** SetResolvedCompositionLocals */
    public static final g_2 d = new g_2(g_2.LOCALS);
    /** SetMeasurePolicy */
    public static final g_2 e = new g_2(g_2.MEASURE_POLICY);
    /** SetCompositeKeyHash */
    public static final g_2 f = new g_2(g_2.KEY_HASH);

    private h_2() {}
}
