/*
 * Deferred call that, when given a composer, passes its stored label, style, start coordinates and
 * palette to imeService.drawPopupBubble.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ImeRenderLambda implements x8.p_2 {
    public final UnimeTypeImeService imeService;

    public final String label;
    public final HorizontalPosition style;
    public final float startX;
    public final float startY;
    public final KeyboardPalette callbacks;
    public final int flags;

    public ImeRenderLambda(UnimeTypeImeService imeService, String label, HorizontalPosition style, float startX, float startY, KeyboardPalette palette, int flags) {
        this.imeService = imeService;
        this.label = label;
        this.style = style;
        this.startX = startX;
        this.startY = startY;
        this.callbacks = palette;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // Always ORs bit 1 into the stored flags before t0.b_2.z, so flags 0 becomes 1. changedArg
        // is only type-checked, never used.
        int changedValue = flags | 1;
        int synthesized = t0.b_2.z(changedValue);
        imeService.drawPopupBubble(label, style, startX, startY, callbacks, composer, synthesized);
        return k8.l_2.a;
    }
}
