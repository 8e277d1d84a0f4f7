// Stand-in for a platform CompositionLocal holder (o0.g_2.b: a local whose a(view) gives a provided value) under its shrunk name.
package o0;

public final class g_2 {
    /** the local (a(value) = provides(value)) */
    public static final t0.b0_2 b = androidx.compose.ui.platform.ComposeView.newLocal("LocalViewHolder", null);

    private g_2() {}
}
