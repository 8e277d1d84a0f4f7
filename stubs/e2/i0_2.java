// Stand-in for a Compose UI lambda group (Function0) under its shrunk name; kind 6 is bringIntoView's local rect: the provider's bounds, else the node's size as a Rect.
package e2;

public final class i0_2 implements x8.a_2 {
    public final int a;
    public final x8.a_2 b;
    public final c2.v_2 c;

    public i0_2(int kind, x8.a_2 boundsProvider, c2.v_2 coordinates) { this.a = kind; this.b = boundsProvider; this.c = coordinates; }

    @Override
    public Object a() {
        Object r = b == null ? null : b.a();
        if (r != null || c == null || !c.I()) return r;
        long size = c.a();
        return new l1.c_2(0f, 0f, (int) (size >> 32), (int) size);
    }
}
