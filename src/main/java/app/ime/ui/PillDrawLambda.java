/*
 * Draw callback that rebuilds one shared path as a rounded rectangle and runs the canvas content
 * with that path applied; mode selects between two sizing rules. The pill's centre sits at
 * scaleState times the canvas's vertical extent, and its height is that extent divided by divisor,
 * minus Canvas.r(3).
 */
package app.ime.ui;

public final class PillDrawLambda implements x8.l_2 {
    public final int mode;

    public final t0.m2_2 scaleState;
    public final int divisor;
    public final m1.h_2 pathRenderer;

    public PillDrawLambda(t0.m2_2 scaleState, int divisor, m1.h_2 pathRenderer, int mode) {
        this.mode = mode;
        this.scaleState = scaleState;
        this.divisor = divisor;
        this.pathRenderer = pathRenderer;
    }

    // Clips the content to a rounded pill whose vertical position follows the scale state.
    @Override
    public final Object i(Object obj) {
        b1.n_2 drawContext;
        long savedSize;
        // Mode 0 only floors the height at Canvas.r(24) and uses the radius Canvas.r(8.5F). Any
        // other mode value takes the default branch, which also passes Canvas.r(42f) to z9.l_2.x
        // and uses the radius Canvas.r(10).
        switch (this.mode) {
            case 0: {
                e2.l0_2 Canvas = (e2.l0_2) obj;
                Canvas.getClass();
                float scale = ((Number) this.scaleState.getValue()).floatValue();
                o1.b_2 canvasScope = Canvas.g;
                // The low 32 bits of canvasScope.c() are read as a float and serve as the vertical
                // extent; the high 32 bits, read below, give the pill's right edge.
                float pillHeight = Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) / (float) this.divisor - Canvas.r(3);
                float minPillHeight = Canvas.r(24);
                float clampedHeight = pillHeight < minPillHeight ? minPillHeight : pillHeight;
                // Example: extent 300, scale 0.5 and height 40 give centeredTop 130 and maxTop
                // 260; maxTop is replaced by 0 when the pill is taller than the extent.
                float centeredTop = Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) * scale - clampedHeight * 0.5f;
                float maxTop = Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) - clampedHeight;
                float top = z9.l_2.x(centeredTop, 0.0f, maxTop < 0.0f ? 0.0f : maxTop);
                float cornerRadius = Canvas.r(8.5F);
                m1.h_2 path1 = this.pathRenderer;
                // The same path object serves every call, so it is rewound before the new
                // rectangle is added.
                path1.a.rewind();
                // The corner radius goes into one long with the same float bits in its high and
                // low halves.
                m1.h_2.a(path1, z9.l_2.k(0.0F, top, Float.intBitsToFloat((int) (canvasScope.c() >> 32)), top + clampedHeight, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL));
                drawContext = canvasScope.h;
                // The value from drawContext.p() is handed to t0.s_2.d on both the normal and the
                // exception path, so a throwing Canvas.a() still reaches that call before the
                // exception propagates.
                savedSize = drawContext.p();
                drawContext.i().m();
                try {
                    ((b7.k1_2) drawContext.i).d(path1);
                    Canvas.a();
                } catch (Throwable e) {
                    t0.s_2.d(drawContext, savedSize);
                    throw e;
                }
                t0.s_2.d(drawContext, savedSize);
                return k8.l_2.a;
            }
            default: {
                e2.l0_2 Canvas = (e2.l0_2) obj;
                Canvas.getClass();
                float scale = ((Number) this.scaleState.getValue()).floatValue();
                o1.b_2 canvasScope = Canvas.g;
                float pillHeight = z9.l_2.x(Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) / (float) this.divisor - Canvas.r(3), Canvas.r(24), Canvas.r(42f));
                float centeredTop = Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) * scale - pillHeight * 0.5f;
                float maxTop = Float.intBitsToFloat((int) (canvasScope.c() & 0xFFFFFFFFL)) - pillHeight;
                float top = z9.l_2.x(centeredTop, 0.0f, maxTop < 0.0f ? 0.0f : maxTop);
                float cornerRadius = Canvas.r(10);
                m1.h_2 path = this.pathRenderer;
                path.a.rewind();
                m1.h_2.a(path, z9.l_2.k(0.0F, top, Float.intBitsToFloat((int) (canvasScope.c() >> 32)), top + pillHeight, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL));
                drawContext = canvasScope.h;
                savedSize = drawContext.p();
                drawContext.i().m();
                try {
                    ((b7.k1_2) drawContext.i).d(path);
                    Canvas.a();
                } catch (Throwable e) {
                    t0.s_2.d(drawContext, savedSize);
                    throw e;
                }
                t0.s_2.d(drawContext, savedSize);
                return k8.l_2.a;
            }
        }
    }
}
