// Stand-in for the CompositionLocal holding a padding value, under a readable alias.
package onboarding;

public final class LocalKeys {
    public static final t0.b0_2 PADDING = androidx.compose.ui.platform.ComposeView.newLocal("LocalPadding", null);

    private LocalKeys() {}
}
