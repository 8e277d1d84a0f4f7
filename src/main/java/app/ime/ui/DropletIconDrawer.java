/*
 * Draws a three-point chevron outline scaled to the drawing area. The target flag picks its
 * direction, and the value supplied by offsetX is read anew on every draw.
 */
package app.ime.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropletIconDrawer implements x8.l_2 {
    public final Function0 offsetX;
    public final boolean target;

    public DropletIconDrawer(Function0 offsetX, boolean target) {
        this.offsetX = offsetX;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        o1.d_2 factory = (o1.d_2) obj;
        // Width sits in the high 32 bits and height in the low 32 bits of the packed size long.
        float size = Float.intBitsToFloat((int) (factory.c() >> 32));
        float height = Float.intBitsToFloat((int) (factory.c() & 4294967295L));
        m1.h_2 segment = m1.j.a();
        // Chevron pointing right, or left when target is set
        if (!this.target) {
            float startX = 0.34F * size;
            // For a 100 by 40 area without target the points are (34, 8.8), (68, 20) and (34,
            // 31.2). With target they become (66, 8.8), (32, 20) and (66, 31.2).
            segment.d(startX, 0.22F * height);
            segment.c(size * 0.68F, 0.5F * height);
            segment.c(startX, height * 0.78F);
        } else {
            float startX = 0.66F * size;
            segment.d(startX, 0.22F * height);
            segment.c(size * 0.32F, 0.5F * height);
            segment.c(startX, height * 0.78F);
        }
        // offsetX is invoked on every draw, so the value it returns can change between frames
        // without building a new drawer.
        o1.d_2.m0(factory, segment, ((m1.q_2) this.offsetX.invoke()).a,
                new o1.g_2(factory.r((float) 1.5), 0.0F, 1, 1, 18), 52);
        return Unit.INSTANCE;
    }
}
