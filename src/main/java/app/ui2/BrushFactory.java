/*
 * Each a() call wraps the stored path in a new m1.a0_2, ignoring size, direction and density.
 */
package app.ui2;

public final class BrushFactory implements m1.h0_2 {
    public final m1.h_2 path;

    public BrushFactory(m1.h_2 path) {
        this.path = path;
    }

    @Override
    public final m1.m_2 a(long size, b3.m_2 direction, b3.c_2 density) {
        return new m1.a0_2(this.path);
    }
}
