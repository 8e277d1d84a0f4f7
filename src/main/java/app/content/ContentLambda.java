package app.content;

import app.ime.ui.KeyboardMetrics;
import app.ime.ui.KeyboardPalette;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

/**
 * The keyboard body of the base surface (StatusBarContent's third state): the service's keyboard
 * surface (status line, action chips, candidates, clipboard strip and key rows) in the palette of
 * the surface, laid out with the chosen metrics.
 */
public final class ContentLambda implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final b3.c_2 density;
    public final KeyboardMetrics metrics;
    public final KeyboardPalette palette;

    public ContentLambda(UnimeTypeImeService service, b3.c_2 density, KeyboardMetrics metrics, KeyboardPalette palette) {
        this.service = service;
        this.density = density;
        this.metrics = metrics;
        this.palette = palette;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        int changed = (Integer) changedArg;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // A compact layout draws the keys a little dimmer while a request runs.
            float alpha = this.metrics.compact && this.service.isProcessing() ? 0.92f : 1.0f;
            this.service.keyboardSurface(this.palette, !this.service.isActionLocked(), alpha, composer, 0);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
