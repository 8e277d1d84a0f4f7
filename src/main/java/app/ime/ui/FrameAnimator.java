/*
 * Implements a one-argument callback whose behavior depends on which constructor built it,
 * recorded in $id$. With id 0 the argument is read as a size, and when both dimensions are large
 * enough one rounded rectangle is passed to o1.d_2.U twice, first with sheetPrimary and then with
 * hairline. With id 1 the argument is a Long frame time, and the time elapsed since timer.g(),
 * divided by speed unless speed is zero, is passed to the animation.
 */
package app.ime.ui;

public final class FrameAnimator implements x8.l_2 {
    public final int $id$;
    public final float speed;
    public final Object target;

    public FrameAnimator(float f, DropletStageColors dropletStageColors) {
        this.$id$ = 0;
        this.speed = f;
        this.target = dropletStageColors;
    }

    public FrameAnimator(t.a1_2 animation2, float f) {
        this.$id$ = 1;
        this.target = animation2;
        this.speed = f;
    }

    @Override
    public final Object i(Object obj) {
        switch ($id$) {
            case 0:
                DropletStageColors dropletStageColors = (DropletStageColors) this.target;
                o1.d_2 drawScope = (o1.d_2) obj;
                drawScope.getClass();
                // The long from c() is read as two floats, the high 32 bits first and the low 32
                // bits second. Nothing is passed on unless the first exceeds 4 and the second
                // exceeds speed + 16; with speed 8, the second must exceed 24.
                if (!(Float.intBitsToFloat((int) (drawScope.c() >> 32)) <= 4.0f) && !(Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) <= this.speed + 16.0f)) {
                    float fPx = drawScope.r(0);
                    float fPx2 = drawScope.r(-2);
                    float fPx3 = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - drawScope.r(0.5f);
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - (2.0f * fPx);
                    float fHeight = fPx3 - fPx2;
                    // The height never drops below 24, even when the computed span is smaller.
                    if (fHeight < 24.0f) {
                        fHeight = 24.0f;
                    }
                    float fRadius = 20;
                    float fPx4 = drawScope.r(fRadius);
                    float fPx5 = drawScope.r(fRadius);
                    // Each long packs two floats with the first in the high word; masking the
                    // second with 0xFFFFFFFF keeps a negative bit pattern from sign-extending over
                    // the first.
                    long jCornerRadius = ((long) Float.floatToRawIntBits(fPx4) << 32) | (Float.floatToRawIntBits(fPx5) & 4294967295L);
                    long jTopLeft = ((long) Float.floatToRawIntBits(fPx) << 32) | (Float.floatToRawIntBits(fPx2) & 4294967295L);
                    long jSize = ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fHeight) & 4294967295L);
                    o1.d_2.U(drawScope, dropletStageColors.sheetPrimary, jTopLeft, jSize, jCornerRadius, o1.f_2.b, 224);
                    o1.d_2.U(drawScope, dropletStageColors.hairline, jTopLeft, jSize, jCornerRadius, new o1.g_2(drawScope.r(0.75f), 0.0f, 0, 0, 30), 224);
                }
                return k8.l_2.a;
            default:
                t.a1_2 animation2 = (t.a1_2) this.target;
                long jLongValue = (Long) obj;
                boolean finished = animation2.g();
                t0.d1_2 timer = animation2.g;
                if (!finished) {
                    // Long.MIN_VALUE acts as an unset marker: only while timer.g() returns it is
                    // the frame time passed to timer.h and the flag set to TRUE.
                    if (timer.g() == Long.MIN_VALUE) {
                        timer.h(jLongValue);
                        ((t0.f1_2) animation2.a.h).setValue(Boolean.TRUE);
                    }
                    long jLongValue2 = jLongValue - timer.g();
                    float f = this.speed;
                    // With speed 2, an elapsed 1000 becomes 500 before a9.a_2.S; with speed 0 the
                    // elapsed value is used as is and h receives true.
                    if (f != 0.0f) {
                        jLongValue2 = a9.a_2.S((double) jLongValue2 / f);
                    }
                    if (animation2.b == null) {
                        animation2.f.h(jLongValue2);
                    }
                    animation2.h(jLongValue2, f == 0.0f);
                }
                return k8.l_2.a;
        }
    }
}
