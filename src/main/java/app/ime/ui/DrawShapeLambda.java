/*
 * Draws one of two outlines in palette.primaryText onto the object it is given, chosen by the
 * branch passed to the constructor. Branch 0 strokes a rectangle spanning the full unpacked c()
 * extent, with corner radii r(8) and stroke width r(1.5f). Any other branch draws two lines, each
 * of width r(1.5f), between opposite inset corners.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class DrawShapeLambda implements x8.l_2 {
    public final DropletStageColors palette;
    public final int branch;

    // Offsets, sizes and corner radii are packed as two floats in one long: x in the high bits, y in the low bits.
    @Override
    public final Object i(Object obj) {
        switch (this.branch) {
            case 0:
                o1.d_2 drawOverlay = (o1.d_2) obj;
                drawOverlay.getClass();
                o1.g_2 borderStyle = new o1.g_2(drawOverlay.r(1.5f), 0.0f, 0, 0, 30);
                long color = this.palette.primaryText;
                float width = Float.intBitsToFloat((int) (drawOverlay.c() >> 32));
                float height = Float.intBitsToFloat((int) (drawOverlay.c() & 4294967295L));
                // Repacks width and height in the same high/low layout to pass them as the
                // rectangle's extent.
                long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                float cornerRadius = 8;
                float radiusX = drawOverlay.r(cornerRadius);
                float radiusY = drawOverlay.r(cornerRadius);
                o1.d_2.U(drawOverlay, color, 0L, size, ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L), borderStyle, 226);
                return k8.l_2.a;
            default:
                // Two diagonal lines forming a cross, inset from the edges.
                o1.d_2 drawOverlay2 = (o1.d_2) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                drawOverlay2.getClass();
                float strokeWidth = drawOverlay2.r(1.5f);
                // The inset is subtracted from the far edges and used directly for the near edges,
                // so both lines stop the same distance short of every side.
                float inset = drawOverlay2.r(1.2f);
                long color2 = this.palette.primaryText;
                long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L);
                float right = Float.intBitsToFloat((int) (drawOverlay2.c() >> 32)) - inset;
                float bottom = Float.intBitsToFloat((int) (drawOverlay2.c() & 4294967295L)) - inset;
                // The first line runs from top-left to bottom-right; with an extent of 100 by 60
                // and an inset of 3, it goes from (3, 3) to (97, 57).
                o1.d_2.d0(drawOverlay2, color2, topLeft, ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L), strokeWidth, 480);
                long color3 = this.palette.primaryText;
                // The second line starts at the top-right inset corner, (97, 3) for the same 100
                // by 60 extent, and ends at (3, 57), crossing the first.
                long topRight = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawOverlay2.c() >> 32)) - inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L);
                float bottom2 = Float.intBitsToFloat((int) (drawOverlay2.c() & 4294967295L)) - inset;
                o1.d_2.d0(drawOverlay2, color3, topRight, ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(bottom2) & 4294967295L), strokeWidth, 480);
                return k8.l_2.a;
        }
    }

    public DrawShapeLambda(DropletStageColors dropletStageColors, int branch) {
        this.branch = branch;
        this.palette = dropletStageColors;
    }
}
