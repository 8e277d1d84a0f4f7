// Stand-in for a Shape made from a Path (the link highlight shape) under its app.ui2 shrunk name.
package app.ui2;

public final class m2_2 implements m1.h0_2 {
    public final m1.h_2 a;

    public m2_2(m1.h_2 path) {
        this.a = path;
    }

    /** createOutline: the bounds of the path. */
    @Override
    public m1.m_2 a(long size, b3.m_2 layoutDirection, b3.c_2 density) {
        android.graphics.RectF r = new android.graphics.RectF();
        a.a.computeBounds(r, true);
        return new m1.m_2.Rectangle(new l1.c_2(r.left, r.top, r.right, r.bottom));
    }
}
