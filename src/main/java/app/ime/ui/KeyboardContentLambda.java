/*
 * Composable lambda holding everything ImeSurfaceContent needs, captured when the layout chose its
 * metrics. Each invocation either composes that content or, when the composer allows, skips the
 * group. It returns Unit either way.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

/**
 * The keyboard column for the metrics DropletLayoutLambda chose: ImeSurfaceContent with the
 * constraints scope, the bottom inset, the service, the explanation panel content, the palette and
 * the density.
 */
public final class KeyboardContentLambda implements x8.p_2 {
    public final a0.w_2 scope;
    public final KeyboardMetrics metrics;
    public final float bottomInset;
    public final UnimeTypeImeService service;
    public final PanelContent2 panel;
    public final KeyboardPalette palette;
    public final b3.c_2 density;

    public KeyboardContentLambda(a0.w_2 scope, KeyboardMetrics metrics, float bottomInset, UnimeTypeImeService service,
                                 PanelContent2 panel, KeyboardPalette palette, b3.c_2 density) {
        this.scope = scope;
        this.metrics = metrics;
        this.bottomInset = bottomInset;
        this.service = service;
        this.panel = panel;
        this.palette = palette;
        this.density = density;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        int changed = (Integer) changedArg;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // R gets the low changed bit and whether bits 0-1 differ from 2. When it returns false,
        // nothing is composed and U() skips the group.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // A new ImeSurfaceContent is built on each run from the captured fields and called
            // with changed flags 0, so it makes its own skipping decisions.
            new ImeSurfaceContent(this.scope, this.metrics, this.bottomInset, this.service, this.panel, this.palette, this.density)
                    .h(composer, Integer.valueOf(0));
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
