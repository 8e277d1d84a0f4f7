// Stand-in for androidx.compose.ui.layout.BeyondBoundsLayoutKt (ModifierLocalBeyondBoundsLayout) under its shrunk name.
package c2;

public final class f_2 {
    /** ModifierLocalBeyondBoundsLayout */
    public static final d2.f_2 a = new d2.f_2(() -> null);

    private f_2() {}
}
