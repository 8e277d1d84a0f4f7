// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (the platform CompositionLocals) under its shrunk name.
package f2;

import androidx.compose.ui.platform.ComposeView;

public final class q1_2 {
    /** LocalDensity */
    public static final t0.b0_2 h = ComposeView.newLocal("LocalDensity", new b3.d_2(1f, 1f));
    /** LocalFocusManager */
    public static final t0.b0_2 i = ComposeView.newLocal("LocalFocusManager", new k1.j());
    /** LocalLayoutDirection */
    public static final t0.b0_2 n = ComposeView.newLocal("LocalLayoutDirection", b3.m_2.Ltr);
    /** LocalUriHandler */
    public static final t0.b0_2 r = ComposeView.newLocal("LocalUriHandler", null);
    /** LocalWindowInfo */
    public static final t0.b0_2 u = ComposeView.newLocal("LocalWindowInfo", new c2_2(true));

    private q1_2() {}
}
