// Stand-in for androidx.compose.ui.platform.WindowInfoImpl under its shrunk name (a = isWindowFocused state).
package f2;

public class c2_2 {
    /** isWindowFocused */
    public final t0.x0_2 a;

    public c2_2(boolean focused) { this.a = new t0.f1_2(focused, t0.t0_2.i); }
}
