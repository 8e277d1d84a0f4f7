/*
 * Redraws AccountScreens.ContentBox from a captured modifier, index, composable, changed bits and
 * mask whenever the composer calls it, and returns Unit.
 */
package app.settings;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.compose.ui.Modifier;
import app.compose.core.Composable;
import app.util.functions.BinaryFunction;
import app.util.types.Unit;

public final class ActionRowRenderer implements BinaryFunction {
    public final Modifier modifier;
    public final int index;
    public final Composable stepHolder;
    public final int changed;
    public final int mask;

    public ActionRowRenderer(Modifier modifier, int i, Composable lambdaSpinnerFrame, int i2, int i3) {
        this.modifier = modifier;
        this.index = i;
        this.stepHolder = lambdaSpinnerFrame;
        this.changed = i2;
        this.mask = i3;
    }

    @Override // app.util.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits are OR-ed with 1 before updateChangedFlags, while the mask is
        // passed through as captured.
        AccountScreens.ContentBox(this.modifier, this.index, this.stepHolder, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
