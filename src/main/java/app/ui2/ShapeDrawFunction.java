/*
 * Does one of several drawing or setup jobs on the value passed in, chosen by kind, and passes
 * seed as the long argument to each call that takes one. Most kinds read the area from c(), taking
 * its high and low 32 bits as float width and height. They then place shapes either at fractions
 * of that size or at fixed positions scaled through r(...). Kind 0 returns the result of
 * cacheScope.a, and every other kind returns k8.l_2.a. Any kind above 10 or below 0 falls to the
 * default cross.
 */
package app.ui2;

import app.ime.ui.KeyShapes;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ShapeDrawFunction implements x8.l_2 {
    public final long seed;
    public final int kind;

    public ShapeDrawFunction(int kind, long seed) {
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public final Object i(Object obj) {
        k8.l_2 unit = k8.l_2.a;
        switch (this.kind) {
            case 0:
                j1.c_2 cacheScope = (j1.c_2) obj;
                // halfWidth is half the float in the high 32 bits of g.c(). It becomes the
                // threshold of AnimatedStepFunction's first branch, which passes it to t together
                // with 0.
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.g.c() >> 32)) / 2.0f;
                return cacheScope.a(new AnimatedStepFunction(halfWidth, a9.a_2.w(cacheScope, halfWidth), new m1.k_2(5, this.seed)));
            case 1:
                m2.j semantics = (m2.j) obj;
                semantics.g(s0.c0_2.c, new s0.b0_2(r0_2.Cursor, this.seed, s0.a0_2.Middle, true));
                return unit;
            case 2:
                o1.d_2 drawScope = (o1.d_2) obj;
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL));
                m1.h_2 path = m1.j.a();
                // The three points sit at fixed fractions of the area and form an angle opening
                // left, with its tip at mid-height. On a 100 by 50 area they are (34, 11), (68,
                // 25) and (34, 39).
                path.d(0.34f * width, 0.22f * height);
                path.c(0.68f * width, 0.5f * height);
                path.c(0.34f * width, height * 0.78f);
                o1.d_2.m0(drawScope, path, this.seed, new o1.g_2(drawScope.r(1.55f), 0.0f, 1, 1, 18), 52);
                return unit;
            case 3:
                o1.d_2 drawScope2 = (o1.d_2) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float strokeWidth = drawScope2.r(1.4f);
                o1.g_2 borderStyle = new o1.g_2(strokeWidth, 0.0f, 1, 1, 18);
                float width2 = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                float height2 = Float.intBitsToFloat((int) (drawScope2.c() & 0xFFFFFFFFL));
                // inset is 0.6 of the stroke width, so a stroke of 2 gives an inset of 1.2.
                float inset = strokeWidth * 0.6f;
                // Offsets and sizes carry x in the high and y in the low 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(1.4f * inset) & 0xFFFFFFFFL;
                // The rectangle keeps inset on the left and right and 1.4 times inset above and
                // below. With inset 1.2 it starts at (1.2, 1.68) and measures width minus 2.4 by
                // height minus 3.36.
                long rectSize = (long) Float.floatToRawIntBits(width2 - 2.0f * inset) << 32
                        | Float.floatToRawIntBits(height2 - inset * 2.8f) & 0xFFFFFFFFL;
                float cornerX = drawScope2.r(2.0f);
                float cornerY = drawScope2.r(2.0f);
                long cornerRadius = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xFFFFFFFFL;
                o1.d_2.U(drawScope2, this.seed, topLeft, rectSize, cornerRadius, borderStyle, 224);
                // y receives 0.09 of the width and an offset at 34% across and 38% down.
                o1.d_2.y(
                        drawScope2, this.seed, 0.09f * width2,
                        (long) Float.floatToRawIntBits(width2 * 0.34f) << 32
                                | Float.floatToRawIntBits(0.38f * height2) & 0xFFFFFFFFL, null, 120
                );
                // Five points rise and fall between 76% and 50% of the height, running from 20% to
                // 84% across, and use the same style as the rectangle.
                m1.h_2 path2 = m1.j.a();
                path2.d(0.2f * width2, 0.76f * height2);
                path2.c(0.46f * width2, 0.5f * height2);
                path2.c(0.63f * width2, 0.66f * height2);
                path2.c(0.76f * width2, 0.55f * height2);
                path2.c(width2 * 0.84f, 0.76f * height2);
                o1.d_2.m0(drawScope2, path2, this.seed, borderStyle, 52);
                return unit;
            case 4:
                o1.d_2 drawScope3 = (o1.d_2) obj;
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float strokeWidth2 = drawScope3.r(1.8f);
                m1.h_2 path3 = m1.j.a();
                // The path starts at x r(3) with the y from the low bits of N(). It then runs
                // through four corners at x r(8) and r(21), with the lower two measured up from
                // the bottom edge by r(5).
                path3.d(drawScope3.r(3.0f), Float.intBitsToFloat((int) (drawScope3.N() & 0xFFFFFFFFL)));
                path3.c(drawScope3.r(8.0f), drawScope3.r(5.0f));
                path3.c(drawScope3.r(21.0f), drawScope3.r(5.0f));
                path3.c(drawScope3.r(21.0f), Float.intBitsToFloat((int) (drawScope3.c() & 0xFFFFFFFFL)) - drawScope3.r(5.0f));
                path3.c(drawScope3.r(8.0f), Float.intBitsToFloat((int) (drawScope3.c() & 0xFFFFFFFFL)) - drawScope3.r(5.0f));
                path3.a.close();
                o1.d_2.m0(drawScope3, path3, this.seed, new o1.g_2(strokeWidth2, 0.0f, 1, 0, 26), 52);
                long shapePattern3 = this.seed;
                // The two segments, from (11, 9) to (17, 15) and from (17, 9) to (11, 15) in r
                // units, cross at (14, 12) to form an X.
                o1.d_2.d0(
                        drawScope3, shapePattern3,
                        (long) Float.floatToRawIntBits(drawScope3.r(11.0f)) << 32
                                | Float.floatToRawIntBits(drawScope3.r(9.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope3.r(17.0f)) << 32
                                | Float.floatToRawIntBits(drawScope3.r(15.0f)) & 0xFFFFFFFFL, strokeWidth2, 480
                );
                o1.d_2.d0(
                        drawScope3, shapePattern3,
                        (long) Float.floatToRawIntBits(drawScope3.r(17.0f)) << 32
                                | Float.floatToRawIntBits(drawScope3.r(9.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope3.r(11.0f)) << 32
                                | Float.floatToRawIntBits(drawScope3.r(15.0f)) & 0xFFFFFFFFL, strokeWidth2, 480
                );
                return unit;
            case 5:
                o1.d_2 drawScope4 = (o1.d_2) obj;
                Set set3 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float strokeWidth3 = drawScope4.r(2.0f);
                // Four segments share stroke width r(2). The first runs down from (20, 5) to (20,
                // 13), the next runs across to (7, 13), and two strokes go from (7, 13) to (12, 8)
                // and to (12, 18), forming a point that faces left.
                o1.d_2.d0(
                        drawScope4, this.seed,
                        (long) Float.floatToRawIntBits(drawScope4.r(20.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(5.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope4.r(20.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(13.0f)) & 0xFFFFFFFFL, strokeWidth3, 480
                );
                // shapePattern4 is the end of the first segment, so the second segment starts
                // exactly where the first ends.
                long shapePattern4 = (long) Float.floatToRawIntBits(drawScope4.r(20.0f)) << 32
                        | Float.floatToRawIntBits(drawScope4.r(13.0f)) & 0xFFFFFFFFL;
                long shapePattern5 = this.seed;
                o1.d_2.d0(
                        drawScope4, shapePattern5, shapePattern4,
                        (long) Float.floatToRawIntBits(drawScope4.r(7.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(13.0f)) & 0xFFFFFFFFL, strokeWidth3, 480
                );
                o1.d_2.d0(
                        drawScope4, shapePattern5,
                        (long) Float.floatToRawIntBits(drawScope4.r(7.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(13.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope4.r(12.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(8.0f)) & 0xFFFFFFFFL, strokeWidth3, 480
                );
                o1.d_2.d0(
                        drawScope4, shapePattern5,
                        (long) Float.floatToRawIntBits(drawScope4.r(7.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(13.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope4.r(12.0f)) << 32
                                | Float.floatToRawIntBits(drawScope4.r(18.0f)) & 0xFFFFFFFFL, strokeWidth3, 480
                );
                return unit;
            case 6:
                o1.d_2 drawScope5 = (o1.d_2) obj;
                Set set4 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float strokeWidth4 = drawScope5.r(1.8f);
                m1.h_2 path4 = m1.j.a();
                // The four points draw three sides of a box from (5, 9) to (19, 15) in r units,
                // leaving out the side from (19, 9) back to (5, 9).
                path4.d(drawScope5.r(5.0f), drawScope5.r(9.0f));
                path4.c(drawScope5.r(5.0f), drawScope5.r(15.0f));
                path4.c(drawScope5.r(19.0f), drawScope5.r(15.0f));
                path4.c(drawScope5.r(19.0f), drawScope5.r(9.0f));
                o1.d_2.m0(drawScope5, path4, this.seed, new o1.g_2(strokeWidth4, 0.0f, 1, 1, 18), 52);
                return unit;
            case 7:
                o1.d_2 drawScope6 = (o1.d_2) obj;
                Set set5 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float strokeWidth5 = drawScope6.r(1.8f);
                o1.g_2 borderStyle2 = new o1.g_2(strokeWidth5, 0.0f, 0, 0, 30);
                float shapePattern6 = drawScope6.r(10.0f);
                long shapePattern7 = this.seed;
                // The first y call gets r(10) and 0L, whose zero bits read as the offset (0, 0).
                // The two r(1.2) calls sit at x 8 and x 16, mirrored about x 12.
                o1.d_2.y(
                        drawScope6, shapePattern7, shapePattern6, 0L, borderStyle2, 108
                );
                o1.d_2.y(
                        drawScope6, shapePattern7, drawScope6.r((float) 1.2),
                        (long) Float.floatToRawIntBits(drawScope6.r(8.0f)) << 32
                                | Float.floatToRawIntBits(drawScope6.r(9.0f)) & 0xFFFFFFFFL, null, 120
                );
                o1.d_2.y(
                        drawScope6, shapePattern7, drawScope6.r((float) 1.2),
                        (long) Float.floatToRawIntBits(drawScope6.r(16.0f)) << 32
                                | Float.floatToRawIntBits(drawScope6.r(9.0f)) & 0xFFFFFFFFL, null, 120
                );
                // b0 gets 18 and 144 along with the points (7, 8) and (10, 9) in r units.
                o1.d_2.b0(
                        drawScope6, shapePattern7, 18.0f, 144.0f,
                        (long) Float.floatToRawIntBits(drawScope6.r(7.0f)) << 32
                                | Float.floatToRawIntBits(drawScope6.r(8.0f)) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(drawScope6.r(10.0f)) << 32
                                | Float.floatToRawIntBits(drawScope6.r(9.0f)) & 0xFFFFFFFFL,
                        new o1.g_2(strokeWidth5, 0.0f, 1, 0, 26), 832
                );
                return unit;
            case 8:
                o1.d_2 drawScope7 = (o1.d_2) obj;
                Set set6 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Dividing by 28 makes the 28-unit-wide box come out exactly r(21.2) wide. The
                // origin centres a 28 by 26.4 box in the area; for example, scale 2 on a 100 by 80
                // area gives origin (22, 13.6).
                float scale = drawScope7.r((float) 21.2) / 28.0f;
                float originX = Float.intBitsToFloat((int) (drawScope7.c() >> 32)) * 0.5f - (14.0f * scale);
                float originY = Float.intBitsToFloat((int) (drawScope7.c() & 0xFFFFFFFFL)) * 0.5f - (13.2f * scale);
                o1.g_2 borderStyle3 = new o1.g_2(scale * 2.15f, 0.0f, 1, 1, 18);
                m1.h_2 path5 = m1.j.a();
                KeyShapes keyShapes = KeyShapes.INSTANCE;
                // Both arcs go into one path and the bridge into another, and both paths are drawn
                // with a stroke of 2.15 times scale.
                KeyShapes.drawPath(path5, KeyShapes.arcUpPath, scale, originX, originY);
                KeyShapes.drawPath(path5, KeyShapes.arcDownPath, scale, originX, originY);
                m1.h_2 path6 = m1.j.a();
                KeyShapes.drawPath(path6, KeyShapes.bridgePath, scale, originX, originY);
                o1.d_2.m0(drawScope7, path5, this.seed, borderStyle3, 52);
                o1.d_2.m0(drawScope7, path6, this.seed, borderStyle3, 52);
                return unit;
            case 9:
                o1.d_2 drawScope8 = (o1.d_2) obj;
                Set set7 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                float scale2 = drawScope8.r((float) 21.5) / 28.0f;
                // Same centring as kind 8, but the box is 28 by 26.6 units and comes out r(21.5)
                // wide.
                float originX2 = Float.intBitsToFloat((int) (drawScope8.c() >> 32)) * 0.5f - (14.0f * scale2);
                float originY2 = Float.intBitsToFloat((int) (drawScope8.c() & 0xFFFFFFFFL)) * 0.5f - (13.3f * scale2);
                float strokeWidth6 = 2.15f * scale2;
                o1.g_2 borderStyle4 = new o1.g_2(strokeWidth6, 0.0f, 1, 1, 18);
                m1.h_2 path7 = m1.j.a();
                KeyShapes keyShapes2 = KeyShapes.INSTANCE;
                KeyShapes.drawPath(path7, KeyShapes.leftCurvePath, scale2, originX2, originY2);
                KeyShapes.drawPath(path7, KeyShapes.rightCurvePath, scale2, originX2, originY2);
                o1.d_2.m0(drawScope8, path7, this.seed, borderStyle4, 52);
                long shapePattern8 = this.seed;
                // The line's ends are placed by hand at value times scale2 plus the origin,
                // running level from x 11.6 to x 16.4 at y 5.8.
                o1.d_2.d0(
                        drawScope8, shapePattern8,
                        (long) Float.floatToRawIntBits((11.6f * scale2) + originX2) << 32
                                | Float.floatToRawIntBits((5.8f * scale2) + originY2) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits((16.4f * scale2) + originX2) << 32
                                | Float.floatToRawIntBits((5.8f * scale2) + originY2) & 0xFFFFFFFFL, strokeWidth6, 480
                );
                return unit;
            case 10:
                o1.d_2 drawScope9 = (o1.d_2) obj;
                Set set8 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                o1.g_2 borderStyle5 = new o1.g_2(drawScope9.r(1.35f), 0.0f, 1, 1, 18);
                m1.h_2 path8 = m1.j.a();
                // Same kind of angle as kind 2 but taller, spanning 16% to 84% of the height with
                // its tip at 78% across. On a 100 by 50 area the points are (22, 8), (78, 25) and
                // (22, 42).
                path8.d(0.22f * Float.intBitsToFloat((int) (drawScope9.c() >> 32)), 0.16f * Float.intBitsToFloat((int) (drawScope9.c() & 0xFFFFFFFFL)));
                path8.c(0.78f * Float.intBitsToFloat((int) (drawScope9.c() >> 32)), 0.5f * Float.intBitsToFloat((int) (drawScope9.c() & 0xFFFFFFFFL)));
                path8.c(0.22f * Float.intBitsToFloat((int) (drawScope9.c() >> 32)), 0.84f * Float.intBitsToFloat((int) (drawScope9.c() & 0xFFFFFFFFL)));
                o1.d_2.m0(drawScope9, path8, this.seed, borderStyle5, 52);
                return unit;
            default:
                o1.d_2 drawScope10 = (o1.d_2) obj;
                Set set9 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // scale3 divides the value l1.e_2.b returns for the area by 28. The two segments
                // join opposite corners of the square from 9.8 to 18.2 units and cross at 14 times
                // scale3, with line width 2.2 times scale3. With scale3 at 2, one stroke runs from
                // (19.6, 19.6) to (36.4, 36.4).
                float scale3 = l1.e_2.b(drawScope10.c()) / 28.0f;
                float lineWidth = scale3 * 2.2f;
                o1.d_2.d0(
                        drawScope10, this.seed,
                        (long) Float.floatToRawIntBits(9.8f * scale3) << 32
                                | Float.floatToRawIntBits(9.8f * scale3) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(scale3 * 18.2f) << 32
                                | Float.floatToRawIntBits(scale3 * 18.2f) & 0xFFFFFFFFL, lineWidth, 480
                );
                o1.d_2.d0(
                        drawScope10, this.seed,
                        (long) Float.floatToRawIntBits(18.2f * scale3) << 32
                                | Float.floatToRawIntBits(9.8f * scale3) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(9.8f * scale3) << 32
                                | Float.floatToRawIntBits(18.2f * scale3) & 0xFFFFFFFFL, lineWidth, 480
                );
                return unit;
        }
    }
}
