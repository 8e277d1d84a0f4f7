/*
 * Callback object that calls service.keyboardSurface with a stored palette, enabled flag and
 * alpha.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class KeyboardSurfaceContent implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final KeyboardPalette palette;
    public final boolean enabled;
    public final float alpha;

    /**
     * The flags argument is dropped.
     */
    public KeyboardSurfaceContent(UnimeTypeImeService service, KeyboardPalette palette, boolean enabled, float alpha, int flags) {
        this.service = service;
        this.palette = palette;
        this.enabled = enabled;
        this.alpha = alpha;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        // Passes a constant 1 to t0.b_2.z, whatever flags value the constructor received.
        this.service.keyboardSurface(this.palette, this.enabled, this.alpha, composer, t0.b_2.z(1));
        return k8.l_2.a;
    }
}
