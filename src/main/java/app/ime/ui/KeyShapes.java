/*
 * Builds, once at class load, the point arrays for key glyphs and the KeyStyle presets that pair
 * them with stroke widths, alphas and TextRole colours. Curves come from Bézier samples made by
 * cubicPoint, buildCurve and buildArc, and every shape then passes through sampleCurve.
 * sampleCurve resamples it to 28 points evenly spaced along its length, so all arrays share one
 * size and layout. drawPath turns such an array into a Path2, and colorFor maps a TextRole to a
 * colour that depends on the theme.
 */
package app.ime.ui;

import app.core.ThrowHelpers;
import java.util.ArrayList;
import java.util.List;
import k8.FloatPoint;
import m1.ColorCompanion;
import m1.Path2;
import z9.ListFactory;

/**
 * Key glyph outlines in a 28-unit box. Every path is sampled to 28 points packed as x,y pairs.
 */
public final class KeyShapes {
    public static final KeyShapes INSTANCE;
    public static final float[] arcUpPath;
    public static final float[] arcDownPath;
    public static final float[] bridgePath;
    public static final float[] leftCurvePath;
    public static final float[] rightCurvePath;
    public static final KeyStyle dashedKeyStyle;
    public static final KeyStyle mutedKeyStyle;
    public static final KeyStyle redKeyStyle;
    public static final KeyStyle inkKeyStyle;
    public static final KeyStyle arcKeyStyle;
    public static final KeyStyle dismissKeyStyle;

    static {
        // INSTANCE is assigned before any shape is built, because buildArc is an instance method
        // and buildCurve passes INSTANCE to sampleCurve.
        KeyShapes keyShapes = new KeyShapes();
        INSTANCE = keyShapes;
        arcUpPath = keyShapes.buildArc(true);
        arcDownPath = keyShapes.buildArc(false);
        // The bridge is a leg up from (10.7, 11.4) to (10.7, 8.9), then two cubic quarter arcs
        // meeting at the top point (14.0, 5.6), then a leg back down to (17.3, 11.4).
        ArrayList bridgePoints = new ArrayList<>(36);
        bridgePoints.add(new FloatPoint(10.7F, 11.4F));
        bridgePoints.add(new FloatPoint(10.7F, 8.9F));
        // The loops start at i = 1 because t = 0 would repeat the point already added.
        for (int i = 1; i < 17; i++) {
            bridgePoints.add(cubicPoint(10.7F, 8.9F, 10.7F, 7.0774097F, 12.17741F, 5.6F, 14.0F, 5.6F, i / 16.0F));
        }
        for (int i = 1; i < 17; i++) {
            bridgePoints.add(cubicPoint(14.0F, 5.6F, 15.82259F, 5.6F, 17.3F, 7.0774097F, 17.3F, 8.9F, i / 16.0F));
        }
        bridgePoints.add(new FloatPoint(17.3F, 11.4F));
        bridgePath = sampleCurve(INSTANCE, bridgePoints);
        KeyShapes shapes = INSTANCE;
        // buildCurve(9.5, 10.6, 16.0) gives a straight drop from (9.5, 10.6) to (9.5, 16.0)
        // followed by a bend to (14.0, 20.8); the 18.5 call mirrors it.
        leftCurvePath = buildCurve(9.5F, 10.6F, 16.0F);
        rightCurvePath = buildCurve(18.5F, 10.6F, 16.0F);
        float[] leftMutedEdge = buildCurve(9.5F, 10.4F, 16.0F);
        float[] rightMutedEdge = buildCurve(18.5F, 10.4F, 16.0F);
        // The pairs alternate 14.0 and 5.8, so all 28 points are the same point (14.0, 5.8) and
        // the path has zero length.
        float[] dashPattern = new float[56];
        for (int idx = 0; idx < 56; idx++) {
            dashPattern[idx] = idx % 2 == 0 ? 14.0F : 5.8F;
        }
        TextRole dashColor = TextRole.INK;
        dashedKeyStyle = new KeyStyle(leftMutedEdge, rightMutedEdge, dashPattern, 3.7F, 1.0F, dashColor, dashColor);
        // A horizontal segment at y = 5.8 from x = 11.6 to 16.4, resampled to 28 points.
        float[] mutedBridgePath = sampleCurve(shapes, ListFactory.listOf(new FloatPoint[]{new FloatPoint(11.6F, 5.8F), new FloatPoint(16.4F, 5.8F)}));
        TextRole mutedColor = TextRole.MUTED;
        mutedKeyStyle = new KeyStyle(leftCurvePath, rightCurvePath, mutedBridgePath, 2.2F, 1.0F, mutedColor, mutedColor);
        float[] redLeftCurve = buildCurve(9.5F, 11.2F, 16.2F);
        float[] redRightCurve = buildCurve(18.5F, 11.2F, 16.2F);
        // A vertical segment on the centre line from y = 3.5 to 7.5. This style strokes its
        // outline in INK and its highlight in RED.
        float[] redBridgePath = sampleCurve(shapes, ListFactory.listOf(new FloatPoint[]{new FloatPoint(14.0F, 3.5F), new FloatPoint(14.0F, 7.5F)}));
        redKeyStyle = new KeyStyle(redLeftCurve, redRightCurve, redBridgePath, 2.35F, 1.0F, dashColor, TextRole.RED);
        float[] inkLeftCurve = buildCurve(9.5F, 11.6F, 16.4F);
        float[] inkRightCurve = buildCurve(18.5F, 11.6F, 16.4F);
        // Two segments: down-right to (13.2, 8.1), then up-right to (17.1, 4.2).
        float[] inkBridgePath = sampleCurve(shapes, ListFactory.listOf(new FloatPoint[]{new FloatPoint(11.3F, 6.2F), new FloatPoint(13.2F, 8.1F), new FloatPoint(17.1F, 4.2F)}));
        inkKeyStyle = new KeyStyle(inkLeftCurve, inkRightCurve, inkBridgePath, 2.2F, 1.0F, dashColor, dashColor);
        arcKeyStyle = new KeyStyle(arcUpPath, arcDownPath, bridgePath, 2.2F, 1.0F, dashColor, dashColor);
        // The two dismiss paths are diagonals crossing at the box centre (14, 14).
        float[] dismissCurve = sampleCurve(shapes, ListFactory.listOf(new FloatPoint[]{new FloatPoint(9.8F, 9.8F), new FloatPoint(14.0F, 14.0F), new FloatPoint(18.2F, 18.2F)}));
        float[] dismissMutedCurve = sampleCurve(shapes, ListFactory.listOf(new FloatPoint[]{new FloatPoint(18.2F, 9.8F), new FloatPoint(14.0F, 14.0F), new FloatPoint(9.8F, 18.2F)}));
        // Every value is 14.0, so all 28 points sit at the centre (14, 14).
        float[] dismissBridgePath = new float[56];
        for (int idx = 0; idx < 56; idx++) {
            dismissBridgePath[idx] = 14.0F;
        }
        TextRole dismissColor = TextRole.DISMISS;
        dismissKeyStyle = new KeyStyle(dismissCurve, dismissMutedCurve, dismissBridgePath, 0.2F, 0.0F, dismissColor, dismissColor);
    }

    /** Adds the packed x,y points to the path, scaled and offset. */
    public static void drawPath(Path2 path, float[] points, float scale, float offsetX, float offsetY) {
        // Points are read in x,y pairs from index 0. Fewer than two floats adds nothing, and the
        // length must be even because each step reads points[i2 + 1].
        int i2 = 2;
        if (points.length >= 2) {
            path.moveTo(points[0] * scale + offsetX, points[1] * scale + offsetY);
            while (i2 < points.length) {
                path.lineTo(points[i2] * scale + offsetX, points[i2 + 1] * scale + offsetY);
                i2 += 2;
            }
        }
    }

    /** ARGB color of a tone, with the lighter variant when darkTheme is set. */
    public static long colorFor(TextRole tone, boolean darkTheme) {
        // Cases are TextRole ordinals, so reordering its constants swaps the colours. A
        // fifth constant reaches noWhenBranchMatched.
        switch (tone.ordinal()) {
            case 0:
                if (darkTheme) {
                    return ColorCompanion.fromArgb(4294111991L);
                }
                return ColorCompanion.fromArgb(4280098079L);
            case 1:
                if (darkTheme) {
                    return ColorCompanion.fromArgb(4288190623L);
                }
                return ColorCompanion.fromArgb(4285427316L);
            case 2:
                if (darkTheme) {
                    return ColorCompanion.fromArgb(4289638066L);
                }
                return ColorCompanion.fromArgb(4283519318L);
            case 3:
                if (darkTheme) {
                    return ColorCompanion.fromArgb(4294919482L);
                }
                return ColorCompanion.fromArgb(4292883503L);
            default:
                support.Branches.noneMatched();
                return 0L;
        }
    }

    /** Point at t on the cubic Bézier curve through the four control points. */
    public static FloatPoint cubicPoint(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float t) {
        // These are Bernstein weights: at t = 0.5 they are 0.125, 0.375, 0.375 and 0.125. t = 0
        // returns the first control point and t = 1 the last.
        float inv = 1.0F - t;
        float w0 = inv * inv * inv;
        float threeInv = 3.0F * inv;
        float w1 = inv * threeInv * t;
        float w2 = threeInv * t * t;
        float w3 = t * t * t;
        Float x = x3 * w3 + (x2 * w2 + (x1 * w1 + x0 * w0));
        Float y = w3 * y3 + (w2 * y2 + (w1 * y1 + w0 * y0));
        return new FloatPoint(x, y);
    }

    /** Vertical stroke from (x, y) that bends towards the bottom centre of the box. */
    public static float[] buildCurve(float x, float y, float startX) {
        // startX is used as the y where the bend begins. For x = 9.5 and startX = 16.0,
        // distanceToCenter is 4.5, sign is 1 and height is 4.8, giving controls (9.5, 16.0), (9.5,
        // 19.072), (11.12, 20.8) and (14.0, 20.8).
        float distanceToCenter = Math.abs(14.0F - x);
        float sign = x < 14.0F ? 1.0F : -1.0F;
        float height = 20.8F - startX;
        ArrayList points = new ArrayList<>(26);
        points.add(new FloatPoint(x, y));
        // The 25 samples, at t = 0/24 through 24/24, include both ends of the bend. The gap from
        // the first point to (x, startX) becomes a straight segment.
        for (int i = 0; i < 25; i++) {
            points.add(cubicPoint(x, startX, x, height * 0.64F + startX, 14.0F - sign * distanceToCenter * 0.64F, 20.8F, 14.0F, 20.8F, i / 24.0F));
        }
        return sampleCurve(INSTANCE, points);
    }

    /** Resamples the polyline to 28 points evenly spaced by arc length. */
    public static float[] sampleCurve(KeyShapes keyShapes, List points) {
        // The result is always 56 floats; an empty list returns them all as zero.
        float[] fArr = new float[56];
        if (!points.isEmpty()) {
            int size = points.size();
            float[] distances = new float[size];
            int count = points.size();
            float totalLength = 0.0F;
            // distances[i] is the running length up to point i, and distances[0] stays 0.
            for (int i = 1; i < count; i++) {
                float x = ((Number) ((FloatPoint) points.get(i)).x).floatValue();
                int prev = i - 1;
                totalLength += (float) Math.hypot(x - ((Number) ((FloatPoint) points.get(prev)).x).floatValue(),
                        ((Number) ((FloatPoint) points.get(i)).y).floatValue()
                        - ((Number) ((FloatPoint) points.get(prev)).y).floatValue());
                distances[i] = totalLength;
            }
            if (totalLength < 1e-05F) {
                // Degenerate curve: every sample is the first point
                for (int i = 0; i < 28; i++) {
                    int index = i * 2;
                    fArr[index] = ((Number) ((FloatPoint) points.get(0)).x).floatValue();
                    fArr[index + 1] = ((Number) ((FloatPoint) points.get(0)).y).floatValue();
                }
            } else {
                for (int i = 0; i < 28; i++) {
                    // Targets run from 0 at i = 0 to the full length at i = 27. For the muted
                    // bridge (length 4.8), sample 1 targets 0.178 and lands at x = 11.778.
                    float target = (float) i / 27 * totalLength;
                    int segment = 0;
                    // Capping the scan at size - 2 keeps next inside the list; the scan restarts
                    // from 0 for each sample.
                    while (segment < size - 2 && distances[segment + 1] < target) {
                        segment++;
                    }
                    int next = segment + 1;
                    float segmentEnd = distances[next];
                    float segmentStart = distances[segment];
                    float segmentLength = segmentEnd - segmentStart;
                    float fraction;
                    // Zero-length segments, such as repeated points, take the segment start
                    // instead of dividing by zero.
                    if (segmentLength < 1e-05F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (target - segmentStart) / segmentLength;
                    }
                    int index = i * 2;
                    float startX = ((Number) ((FloatPoint) points.get(segment)).x).floatValue();
                    fArr[index] = (((Number) ((FloatPoint) points.get(next)).x).floatValue()
                            - ((Number) ((FloatPoint) points.get(segment)).x).floatValue()) * fraction + startX;
                    float startY = ((Number) ((FloatPoint) points.get(segment)).y).floatValue();
                    fArr[index + 1] = (((Number) ((FloatPoint) points.get(next)).y).floatValue()
                            - ((Number) ((FloatPoint) points.get(segment)).y).floatValue()) * fraction + startY;
                }
            }
        }
        return fArr;
    }

    /** Arc from the centre to one side, then a curve down to the bottom centre. */
    public final float[] buildArc(boolean isDuplicate) {
        // true builds the left side (end x 8.1, direction 1); false builds the mirrored right side
        // (19.9, -1).
        float endX = isDuplicate ? 8.1F : 19.9F;
        float direction;
        if (isDuplicate) {
            direction = 1.0F;
        } else {
            direction = -1.0F;
        }
        ArrayList points = new ArrayList<>(34);
        points.add(new FloatPoint(14.0F, 11.4F));
        // A straight run goes from the centre to 1.95 units short of endX. A quadratic corner with
        // control (endX, 11.4) then ends at (endX, 13.35), making a rounded turn 1.95 units
        // across.
        float cornerX = 1.95F * direction + endX;
        points.add(new FloatPoint(cornerX, 11.4F));
        for (int i = 1; i < 11; i++) {
            float t = i / 10.0F;
            float inv = 1.0F - t;
            float w0 = inv * inv;
            float w1 = inv * 2.0F * t;
            float w2 = t * t;
            Float x = w2 * endX + (w1 * endX + w0 * cornerX);
            Float y = w2 * 13.349999F + (w1 * 11.4F + w0 * 11.4F);
            points.add(new FloatPoint(x, y));
        }
        // The cubic starts at (endX, 17.4), so the gap down from (endX, 13.35) becomes a straight
        // vertical segment. For the left side, the third control x is 14 - 5.9 * 0.59 = 10.519.
        float distanceToCenter = Math.abs(14.0F - endX);
        for (int i = 0; i < 21; i++) {
            points.add(cubicPoint(endX, 17.4F, endX, 19.406F, 14.0F - direction * distanceToCenter * 0.59F, 20.8F, 14.0F, 20.8F, i / 20.0F));
        }
        return sampleCurve(this, points);
    }
}
