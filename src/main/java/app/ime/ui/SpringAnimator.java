/*
 * Animates between keyboard geometries. stepSpring advances a unit-target spring one frame in four
 * substeps. presetValues builds the target geometry for a status. interpolate blends the captured
 * startValues toward that target using the progress and blend fields. isAtRest decides whether
 * interpolation can be skipped and the preset returned directly.
 */
package app.ime.ui;

import kotlin.Pair;
import kotlin.ranges.RangesKt;
import support.Branches;

/**
 * Spring-driven transition between keyboard status geometries.
 *
 * progress drives the key positions and the primary colour; blend drives the paddings,
 * the space width, the number picker and the secondary colour.
 */
public final class SpringAnimator {
    public float delay;
    public KeyboardStatus preset;
    public float progress;
    public float offset;
    public float blend;
    public float shift;
    /**
     * Geometry captured when the transition began. It must be non-null whenever isAtRest is false.
     */
    public KeyGeometry startValues;

    public static Pair stepSpring(float position, float velocity, float dt, float stiffness, float dampingRatio) {
        // The damping coefficient is 2·ζ·√k for unit mass, so dampingRatio 1 is critically damped
        // and values below 1 overshoot past 1.
        float dampingCoefficient = (dampingRatio * 2.0F) * ((float) Math.sqrt(stiffness));
        // Splitting dt into four substeps keeps stiff springs stable on long frames.
        float subStep = dt / (float) 4;

        // four semi-implicit Euler substeps toward the rest position 1
        for (int i = 0; i < 4; ++i) {
            float acceleration = (-stiffness) * (position - 1.0F) - dampingCoefficient * velocity;
            velocity += acceleration * subStep;
            position += velocity * subStep;
        }

        // Near rest, the spring snaps to exactly (1, 0) so that exact float comparisons with 1.0F
        // can succeed.
        if (Math.abs(position - 1.0F) < 8.0E-4F && Math.abs(velocity) < 0.005F) {
            Float settledPosition = 1.0F;
            Float settledVelocity = 0.0F;
            return new Pair(settledPosition, settledVelocity);
        } else {
            Float nextPosition = position;
            Float nextVelocity = velocity;
            return new Pair(nextPosition, nextVelocity);
        }
    }

    public static long interpolateColor(long from, long to, float t) {
        // t is clamped so the result never leaves the range between the two colours. Each of the
        // three channels read through m1.q_2 is interpolated linearly. Alpha is fixed at 1, so any
        // source alpha is dropped.
        float clampedT = RangesKt.coerceIn(t, 0.0F, 1.0F);

        float fromRed = m1.q_2.h(from);
        float r = (m1.q_2.h(to) - m1.q_2.h(from)) * clampedT + fromRed;
        float fromGreen = m1.q_2.g(from);
        float g = (m1.q_2.g(to) - m1.q_2.g(from)) * clampedT + fromGreen;
        float fromBlue = m1.q_2.e(from);
        float b = (m1.q_2.e(to) - m1.q_2.e(from)) * clampedT + fromBlue;
        float a = 1.0F;

        return m1.m_2.b(r, g, b, a, n1.e_2.e);
    }

    public static KeyGeometry presetValues(KeyboardStatus preset, boolean isEmojiActive) {
        KeyShapes shapes = KeyShapes.INSTANCE;
        KeyStyle style;
        // Ordinals 0 to 5 map to six styles. Any other ordinal calls Branches.noneMatched and
        // returns null.
        switch (preset.ordinal()) {
            case 0:
                style = KeyShapes.dashedKeyStyle;
                break;
            case 1:
                style = KeyShapes.mutedKeyStyle;
                break;
            case 2:
                style = KeyShapes.redKeyStyle;
                break;
            case 3:
                style = KeyShapes.inkKeyStyle;
                break;
            case 4:
                style = KeyShapes.arcKeyStyle;
                break;
            case 5:
                style = KeyShapes.dismissKeyStyle;
                break;
            default:
                Branches.noneMatched();
                return null;
        }

        // interpolate passes its dark argument in as isEmojiActive, which colorFor uses to resolve
        // both colours.
        return new KeyGeometry((float[]) style.outlinePath, (float[]) style.messageContent, (float[]) style.guidePath,
                style.strokeWidth, style.alpha, KeyShapes.colorFor((TextRole) style.startColor, isEmojiActive),
                KeyShapes.colorFor((TextRole) style.endColor, isEmojiActive));
    }

    public final KeyGeometry interpolate(boolean dark) {
        KeyGeometry presetGeometry = presetValues(this.preset, dark);

        // At rest, the preset is returned directly, without reading startValues.
        if (this.isAtRest()) {
            return presetGeometry;
        } else {
            KeyGeometry startGeometry = this.startValues;
            // Arrays are sized from the start geometry, so the preset arrays must be at least that
            // long.
            int arraySize = startGeometry.keyX.length;

            float[] interpolatedX = new float[arraySize];
            float[] interpolatedY = new float[arraySize];
            float[] interpolatedPadX = new float[arraySize];

            for (int i = 0; i < arraySize; ++i) {
                float startX = startGeometry.keyX[i];
                float targetX = presetGeometry.keyX[i];
                // progress is not clamped, so spring overshoot carries through. For example,
                // startX 0, targetX 10 and progress 1.1 give 11.
                interpolatedX[i] = startX + (targetX - startX) * this.progress;

                float startY = startGeometry.keyY[i];
                float targetY = presetGeometry.keyY[i];
                interpolatedY[i] = startY + (targetY - startY) * this.progress;

                float startPad = startGeometry.keyPaddingX[i];
                float targetPad = presetGeometry.keyPaddingX[i];
                interpolatedPadX[i] = startPad + (targetPad - startPad) * this.blend;
            }

            float clampedBeta = RangesKt.coerceIn(this.blend, 0.0F, 1.0F);

            float startSpaceWidth = startGeometry.spaceWidth;
            float targetSpaceWidth = presetGeometry.spaceWidth;
            float spaceWidthBase = startSpaceWidth + (targetSpaceWidth - startSpaceWidth) * this.blend;

            // Space width never drops below 0.15. For example, start 0.2, target 0.1 and blend 1
            // give 0.1, which is raised to 0.15.
            float spaceWidth = (spaceWidthBase < 0.15F) ? 0.15F : spaceWidthBase;

            float startNumberPicker = startGeometry.numberPicker;
            float targetNumberPicker = presetGeometry.numberPicker;
            float numberPickerBase = startNumberPicker + (targetNumberPicker - startNumberPicker) * clampedBeta;
            // The number picker uses the clamped blend and is clamped again to [0, 1].
            float numberPicker = RangesKt.coerceIn(numberPickerBase, 0.0F, 1.0F);

            long primaryTextColor = interpolateColor(this.startValues.primaryTextColor, presetGeometry.primaryTextColor, this.progress);
            long secondaryTextColor = interpolateColor(this.startValues.secondaryTextColor, presetGeometry.secondaryTextColor, clampedBeta);

            return new KeyGeometry(interpolatedX, interpolatedY, interpolatedPadX, spaceWidth, numberPicker, primaryTextColor, secondaryTextColor);
        }
    }

    public final boolean isAtRest() {
        // Every value must be exactly at rest: progress and blend exactly 1, offset and shift
        // exactly 0, and no delay remaining.
        return this.progress == 1.0F && this.offset == 0.0F && this.blend == 1.0F && this.shift == 0.0F && this.delay <= 0.0F;
    }
}
