/*
 * Supplier of a Color2 that blends fromColor toward toColor by the fraction held in a FloatState.
 * The fraction is read again on every invoke, so the result follows the state's current value.
 */
package app.ime.ui;

import m1.Color2;
import m1.ColorCompanion;
import t0.FloatState;
import x8.Supplier;

public final class InterpolatedColor implements Supplier {
    public final long fromColor;
    public final long toColor;
    public final FloatState fractionState;

    public InterpolatedColor(long fromColor, long toColor, FloatState fractionState) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.fractionState = fractionState;
    }

    @Override
    public final Object invoke() {
        float fraction = ((Number) this.fractionState.getValue()).floatValue();
        long color = ColorCompanion.lerp(this.fromColor, this.toColor, fraction);
        return new Color2(color);
    }
}
