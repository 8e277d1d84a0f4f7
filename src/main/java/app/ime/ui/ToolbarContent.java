/*
 * Replays service.renderKeySpec for one key as a two-argument function. invoke takes the composer
 * from its first argument and forwards the stored key metrics, pressed flag, palette and weight
 * unchanged.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final UnimeTypeImeService service;
    public final TextMetrics keySpec;
    public final boolean isPressed;
    public final KeyboardPalette theme;
    public final float weight;
    public final int changedFlags;

    public ToolbarContent(UnimeTypeImeService service, TextMetrics keySpec, boolean isPressed, 
                          KeyboardPalette theme, float weight, int changedFlags) {
        this.service = service;
        this.keySpec = keySpec;
        this.isPressed = isPressed;
        this.theme = theme;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        
        // Bit 0 is ORed into the stored changedFlags before t0.b_2.z on every call. The field
        // itself is left unchanged, so repeated invokes pass the same value.
        int flags = t0.b_2.z(this.changedFlags | 1);
        this.service.renderKeySpec(this.keySpec, this.isPressed, this.theme, this.weight, composer, flags);
        return Unit.INSTANCE;
    }
}
