/*
 * Callback object that captures every argument of service.keyCap and replays them when it is
 * called with a composer.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class KeyboardPanelContent implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final TextMetrics keyModel;
    public final HorizontalPosition layout;
    public final KeyboardPalette palette;
    public final f1.q_2 modifier;
    public final float keyWidth;
    public final float keyHeight;
    /**
     * Passed on each call with bit 1 set; see h.
     */
    public final int flags;
    public final int extra;

    public KeyboardPanelContent(UnimeTypeImeService service, TextMetrics keyModel, HorizontalPosition layout, KeyboardPalette palette, f1.q_2 modifier, float keyWidth, float keyHeight, int flags, int extra) {
        this.service = service;
        this.keyModel = keyModel;
        this.layout = layout;
        this.palette = palette;
        this.modifier = modifier;
        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * changedArg must be a non-null Integer, or the cast or getClass throws, but its value is
     * ignored.
     */
    @Override
    public Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        // flags is OR'd with 1 before going through t0.b_2.z; extra is passed unchanged, and the
        // method returns k8.l_2.a.
        this.service.keyCap(this.keyModel, this.layout, this.palette, this.modifier, this.keyWidth, this.keyHeight, composer, t0.b_2.z(this.flags | 1), this.extra);
        return k8.l_2.a;
    }
}
