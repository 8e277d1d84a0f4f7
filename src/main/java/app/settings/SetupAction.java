/*
 * Composable callback taking a composer and a changed-flags integer, holding a float and two
 * untyped objects, and drawing one of three things by mode: 0 a text pair of two strings, 1 a
 * droplet stage with its colors and modifier, anything else a view embedded by the input method
 * service object with a keyboard palette. The integer argument is only null-checked; each branch
 * passes its own fixed key from ComposeRuntime.key to the drawing call.
 */
package app.settings;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import f1.Modifier;
import k8.Unit;
import app.ime.ui.DropletStageColors;
import app.ime.ui.DropletStages;
import app.ime.ui.KeyboardPalette;
import t0.ComposeRuntime;
import t0.Composer;
import x8.BinaryFunction;

public final class SetupAction implements BinaryFunction {
    public final int mode; // 0: text pair, 1: droplet stage, otherwise: keyboard view
    public final float weight;
    public final Object first;
    public final Object second;

    /**
     * Always sets mode 1; the flags argument is not stored.
     */
    public SetupAction(final float weight, final DropletStageColors first, final Modifier second, final int flags) {
        this.mode = 1;
        this.weight = weight;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final float weight = this.weight;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
            case 0: {
                // first and second are cast to the types the mode implies, so a constructor call
                // whose objects don't match its mode fails here with ClassCastException.
                final String text = (String) first;
                final String value = (String) second;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                AccountScreens.TextPair(text, value, weight, composer, ComposeRuntime.key(385));
                return instance;
            }
            case 1: {
                final DropletStageColors colors = (DropletStageColors) first;
                final Modifier modifier = (Modifier) second;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                DropletStages.render(weight, colors, modifier, composer, ComposeRuntime.key(1));
                return instance;
            }
            default: {
                UnimeTypeImeService context = (UnimeTypeImeService) first;
                KeyboardPalette typeParams = (KeyboardPalette) second;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                Set instances = UnimeTypeImeService.instanceSet;
                context.embedAndroidView(typeParams, weight, composer, ComposeRuntime.key(1));
                return instance;
            }
        }
    }

    /**
     * General form: objects first, weight third, mode last; flags is not stored.
     */
    public SetupAction(final Object first, final Object second, final float weight, final int flags, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.weight = weight;
    }
}
