/*
 * Callback object that stores the arguments of service.conversionColors and forwards them, with
 * the supplied composer, each time h runs.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class KeyboardRowContent implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final String text;
    public final boolean enabled;
    public final ConversionColors handler;
    public final KeyboardPalette palette;
    public final f1.q_2 modifier;
    public final x8.a_2 shape;
    /**
     * Held as given; the low bit is forced on only at call time in h.
     */
    public final int flags;

    public KeyboardRowContent(UnimeTypeImeService service, String text, boolean enabled, ConversionColors handler, KeyboardPalette palette, f1.q_2 modifier, x8.a_2 shape, int flags) {
        this.service = service;
        this.text = text;
        this.enabled = enabled;
        this.handler = handler;
        this.palette = palette;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
    }

    /**
     * changedArg is cast and null-checked but its value is unused; flags gets bit 1 set before
     * t0.b_2.z, and the result is always k8.l_2.a.
     */
    @Override
    public Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        ConversionColors handler = this.handler;
        this.service.conversionColors(this.text, this.enabled, handler, this.palette, this.modifier, this.shape, composer, t0.b_2.z(this.flags | 1));
        return k8.l_2.a;
    }
}
