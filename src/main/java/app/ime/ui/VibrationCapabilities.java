/*
 * Immutable record of seven yes/no answers about the device vibrator, all public final fields set
 * once in the constructor. equals, hashCode and toString each cover all seven fields in
 * declaration order, so two probes with the same answers compare equal and hash alike.
 */
package app.ime.ui;

/**
 * What the device vibrator can do, probed once (ImeActionTask id 13): whether there is a vibrator,
 * amplitude control, the tick / low-tick / click composition primitives and the predefined click
 * and tick effects.
 */
public final class VibrationCapabilities {
    public final boolean hasVibrator;
    public final boolean amplitudeControl;
    public final boolean tickPrimitive;
    public final boolean lowTickPrimitive;
    public final boolean clickPrimitive;
    public final boolean clickEffect;
    public final boolean tickEffect;

    public VibrationCapabilities(boolean hasVibrator, boolean amplitudeControl, boolean tickPrimitive, boolean lowTickPrimitive,
                                 boolean clickPrimitive, boolean clickEffect, boolean tickEffect) {
        this.hasVibrator = hasVibrator;
        this.amplitudeControl = amplitudeControl;
        this.tickPrimitive = tickPrimitive;
        this.lowTickPrimitive = lowTickPrimitive;
        this.clickPrimitive = clickPrimitive;
        this.clickEffect = clickEffect;
        this.tickEffect = tickEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VibrationCapabilities)) {
            return false;
        }
        VibrationCapabilities other = (VibrationCapabilities) obj;
        // Every flag takes part. Adding a field means changing this, hashCode and toString
        // together, or equal objects could hash differently.
        return hasVibrator == other.hasVibrator && amplitudeControl == other.amplitudeControl
                && tickPrimitive == other.tickPrimitive && lowTickPrimitive == other.lowTickPrimitive
                && clickPrimitive == other.clickPrimitive && clickEffect == other.clickEffect && tickEffect == other.tickEffect;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the flags in field order. Boolean.hashCode is 1231 for true and
        // 1237 for false, so hasVibrator true and amplitudeControl false give 1231 * 31 + 1237 =
        // 39398 before the next five fields, with int overflow simply wrapping.
        int h = Boolean.hashCode(hasVibrator);
        h = h * 31 + Boolean.hashCode(amplitudeControl);
        h = h * 31 + Boolean.hashCode(tickPrimitive);
        h = h * 31 + Boolean.hashCode(lowTickPrimitive);
        h = h * 31 + Boolean.hashCode(clickPrimitive);
        h = h * 31 + Boolean.hashCode(clickEffect);
        return h * 31 + Boolean.hashCode(tickEffect);
    }

    @Override
    public String toString() {
        return "VibrationCapabilities(hasVibrator=" + hasVibrator + ", amplitudeControl=" + amplitudeControl
                + ", tickPrimitive=" + tickPrimitive + ", lowTickPrimitive=" + lowTickPrimitive + ", clickPrimitive="
                + clickPrimitive + ", clickEffect=" + clickEffect + ", tickEffect=" + tickEffect + ")";
    }
}
