/*
 * Redraws AccountScreens.HintText with the captured text and style, passing changedFlags OR 1
 * through updateChangedFlags and the mask as captured.
 */
package app.settings;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.util.functions.BinaryFunction;
import app.util.types.Unit;

public final class ContentPanelRenderer implements BinaryFunction {
    public final String text;
    public final int style;
    public final int changedFlags;
    public final int mask;

    public ContentPanelRenderer(String str, int i, int i2, int i3) {
        this.text = str;
        this.style = i;
        this.changedFlags = i2;
        this.mask = i3;
    }

    @Override // app.util.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The boxed second argument is only cast and null-checked; its value never reaches
        // HintText.
        AccountScreens.HintText(this.text, this.style, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changedFlags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
