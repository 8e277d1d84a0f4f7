// Stand-in for androidx.compose.ui.layout.PinnableContainerKt (LocalPinnableContainer) under its shrunk name.
package c2;

public final class v0_2 {
    /** LocalPinnableContainer */
    public static final t0.b0_2 a = androidx.compose.ui.platform.ComposeView.newLocal("LocalPinnableContainer", null);

    private v0_2() {}
}
