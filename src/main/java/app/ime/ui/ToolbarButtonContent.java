/*
 * Callback object that holds every argument of service.toolbarButton and forwards them, together
 * with the composer it is called with.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class ToolbarButtonContent implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final String text;
    public final KeyboardPalette palette;
    /**
     * showIcon, selected, enabled and pressed are stored as given and only forwarded.
     */
    public final boolean showIcon;
    public final boolean selected;
    public final boolean enabled;
    public final boolean pressed;
    public final f1.q_2 modifier;
    public final x8.a_2 shape;
    public final b1.f_2 actions;
    /**
     * Passed with bit 1 forced on; defaultFlags goes through untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToolbarButtonContent(UnimeTypeImeService service, String text, KeyboardPalette palette, boolean showIcon, boolean selected, boolean enabled, boolean pressed, f1.q_2 modifier, x8.a_2 shape, b1.f_2 actions, int changedFlags, int defaultFlags) {
        this.service = service;
        this.text = text;
        this.palette = palette;
        this.showIcon = showIcon;
        this.selected = selected;
        this.enabled = enabled;
        this.pressed = pressed;
        this.modifier = modifier;
        this.shape = shape;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The value of changedArg is ignored after the cast and getClass; the call returns k8.l_2.a in
     * every case.
     */
    @Override
    public Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        b1.f_2 actions = this.actions;
        // The argument order must match the parameter list of toolbarButton; four booleans sit
        // side by side, so a swap would compile unnoticed.
        this.service.toolbarButton(this.text, this.palette, this.showIcon, this.selected, this.enabled, this.pressed, this.modifier, this.shape, actions, composer, t0.b_2.z(this.changedFlags | 1), this.defaultFlags);
        return k8.l_2.a;
    }
}
