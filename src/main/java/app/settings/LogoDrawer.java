/*
 * Draws a round badge: a filled foreground circle with a white three-point stroke when
 * highlighted, else a translucent divider-tint outline.
 */
package app.settings;

import core.Unit;
import drawing.BorderStyle;
import drawing.DrawScope;
import functions.Consumer2;
import geometry.Sizes;
import graphics.Color2;
import graphics.Path2;
import graphics.PathFactory;

public final class LogoDrawer implements Consumer2 {
    public final boolean highlighted;

    public LogoDrawer(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object apply(final Object o) {
        final DrawScope canvas = (DrawScope) o;
        canvas.getClass();
        // Half the shorter side, so a 48 by 40 canvas gives 20.
        final float radius = Sizes.minDimension(canvas.size()) * 0.5f;
        final float r = canvas.toPx(1.5f);
        if (this.highlighted) {
            DrawScope.drawCircle(canvas, ThemeColors.foreground(), radius, 0L, null, 124);
            final Path2 path = PathFactory.create();
            // size() holds width bits high and height bits low; points sit at (0.3, 0.52), (0.45,
            // 0.67), (0.72, 0.36) of them.
            path.moveTo(Float.intBitsToFloat((int) (canvas.size() >> 32)) * 0.3f, Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL)) * 0.52f);
            path.lineTo(Float.intBitsToFloat((int) (canvas.size() >> 32)) * 0.45f, Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL)) * 0.67f);
            path.lineTo(Float.intBitsToFloat((int) (canvas.size() >> 32)) * 0.72f, Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL)) * 0.36f);
            DrawScope.drawPath(canvas, path, ThemeColors.surfaceWhite(), new BorderStyle(canvas.toPx(1.65f), 0.0f, 1, 1, 18), 52);
        }
        else {
            // Radius is reduced by half the stroke to keep the outline inside: radius 20, stroke 3
            // gives 18.5.
            DrawScope.drawCircle(canvas, Color2.withAlpha(0.55f, ThemeColors.dividerTint()), radius - 0.5f * r, 0L, new BorderStyle(r, 0.0f, 0, 0, 30), 108);
        }
        return Unit.INSTANCE;
    }
}
