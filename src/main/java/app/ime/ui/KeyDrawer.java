/*
 * Draws one key glyph into a DrawScope. It asks the SpringAnimator for the geometry matching the
 * pressed flag and strokes the left and right paths with a fixed-width stroke. It then draws the
 * highlight path, or a dot when that path starts and ends at the same spot. All coordinates live
 * in a 28-unit box scaled to the smaller side of the draw area.
 */
package app.ime.ui;

import k8.Unit;
import l1.Sizes;
import m1.Color2;
import m1.Path2;
import m1.PathFactory;
import o1.BorderStyle;
import o1.DrawScope;
import t0.MutableState2;
import x8.Consumer2;

public final class KeyDrawer implements Consumer2 {
    public final SpringAnimator keyStyleSource;
    public final boolean pressed;
    public final MutableState2 alphaState;

    public KeyDrawer(SpringAnimator keyStyleSource, boolean pressed, MutableState2 alphaState) {
        this.keyStyleSource = keyStyleSource;
        this.pressed = pressed;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        ((Number) this.alphaState.getValue()).intValue();
        // Shapes are defined in a 28-unit box
        float scale = Sizes.minDimension(drawScope.getSize()) / 28.0F;
        KeyGeometry geometry = this.keyStyleSource.interpolate(this.pressed);
        float width = geometry.strokeWidth;
        float[] points = geometry.highlightPath;
        // The outline width is 2.2 box units, so a 56-pixel key (scale 2) gets a 4.4-pixel stroke
        // whatever the geometry's stroke width is.
        BorderStyle strokeStyle = new BorderStyle(scale * 2.2F, 0.0F, 1, 1, 18);
        Path2 standardPath = PathFactory.createPathInternal();
        KeyShapes.drawPath(standardPath, geometry.leftPath, scale, 0.0F, 0.0F);
        Path2 standardPath2 = PathFactory.createPathInternal();
        KeyShapes.drawPath(standardPath2, geometry.rightPath, scale, 0.0F, 0.0F);
        DrawScope.drawPath$default(drawScope, standardPath, geometry.strokeColor, strokeStyle, 52);
        DrawScope.drawPath$default(drawScope, standardPath2, geometry.strokeColor, strokeStyle, 52);
        float alpha = geometry.alpha;
        // Highlights with alpha at or below 0.01 are not drawn at all.
        if (alpha > 0.01F) {
            long highlightColor = Color2.withAlpha(alpha, geometry.highlightColor);
            float startX = points[0];
            float startY = points[1];
            // First and last points are compared in box units, so the 0.03 threshold does not
            // scale with key size.
            if ((float) Math.hypot(points[points.length - 2] - startX, points[points.length - 1] - startY) < 0.03F) {
                // A highlight that starts and ends at the same point is drawn as a dot
                DrawScope.drawCircle$default(drawScope, highlightColor, width * 0.5F * scale,
                        (long) Float.floatToRawIntBits(startX * scale) << 32 | Float.floatToRawIntBits(startY * scale) & 0xffffffffL,
                        null, 120);
            } else {
                Path2 highlightPath = PathFactory.createPathInternal();
                KeyShapes.drawPath(highlightPath, points, scale, 0.0F, 0.0F);
                // Unlike the outline, the highlight stroke width comes from the geometry.
                DrawScope.drawPath$default(drawScope, highlightPath, highlightColor, new BorderStyle(width * scale, 0.0F, 1, 1, 18), 52);
            }
        }
        return Unit.INSTANCE;
    }
}
