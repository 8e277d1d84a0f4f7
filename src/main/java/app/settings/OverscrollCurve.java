/*
 * Returns how far an offset lies outside an inner band of [lowerBound, upperBound]: negative below
 * the band, positive above it, and 0 inside.
 */
package app.settings;

public final class OverscrollCurve implements x.c_2 {
    public final float limit;

    @Override
    public final float a(float rawOffset, float lowerBound, float upperBound) {
        float rangeSpan = upperBound - lowerBound;
        // With limit 100, bounds 0 and 1000: deadZone = 40 and upperLimit = 900, so offset 10
        // returns -30, 500 returns 0, and 950 returns 50.
        float deadZone = Math.min(limit * 0.4f, (rangeSpan < 0.0f ? 0.0f : rangeSpan) * 0.5f);
        float lowerLimit = lowerBound + deadZone;
        float upperLimit = upperBound - limit;
        if (upperLimit < lowerLimit) {
            upperLimit = lowerLimit;
        }
        if (rawOffset < deadZone) {
            return rawOffset - deadZone;
        }
        float end = rawOffset + lowerBound;
        return end > upperLimit ? end - upperLimit : 0.0f;
    }

    public OverscrollCurve(float limit) {
        this.limit = limit;
    }
}
