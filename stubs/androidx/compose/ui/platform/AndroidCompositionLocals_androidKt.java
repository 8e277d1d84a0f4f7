// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (the Android CompositionLocals).
package androidx.compose.ui.platform;

/**
 * Each local's default is null in this stub, whereas the Compose versions of these locals throw
 * when nothing provides them.
 */
public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration */
    public static final t0.b0_2 a = ComposeView.newLocal("LocalConfiguration", null);
    /** LocalContext */
    public static final t0.b0_2 b = ComposeView.newLocal("LocalContext", null);
    /** LocalView */
    public static final t0.b0_2 f = ComposeView.newLocal("LocalView", null);
    /** LocalLifecycleOwner */
    public static final t0.b0_2 g = ComposeView.newLocal("LocalLifecycleOwner", null);


    private AndroidCompositionLocals_androidKt() {}
}
