// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier, composed) plus Modifier.zIndex under its shrunk name.
package f1;

import java.util.List;

public final class a_2 {
    private a_2() {}

    /** materializeModifier(composer): expands composed modifiers with the composer. */
    public static q_2 c(Modifier modifier, t0.r_2 composer) {
        q_2 m = (q_2) modifier;
        List<q_2> parts = m.elements();
        boolean any = false;
        for (q_2 e : parts) if (e instanceof Composed) { any = true; break; }
        if (!any) return m;
        q_2 out = n_2.a;
        for (q_2 e : parts) {
            if (e instanceof Composed) {
                Composed cm = (Composed) e;
                composer.Z(0x48ae8da7);
                Object made = cm.factory.g(n_2.a, composer, 0);
                q_2 inner = c((Modifier) made, composer);
                composer.p(false);
                out = out.e(inner);
            } else {
                out = out.e(e);
            }
        }
        return out;
    }

    /** composed(factory) */
    public static q_2 b(Modifier modifier, x8.q_2 factory) { return ((q_2) modifier).e(new Composed(factory)); }

    /** zIndex */
    public static q_2 d(Modifier modifier, float zIndex) { return ((q_2) modifier).e(new ZIndex(zIndex)); }

    /** ComposedModifier: made into real elements by materialize. */
    public static final class Composed implements q_2 {
        public final x8.q_2 factory;
        public Composed(x8.q_2 factory) { this.factory = factory; }
    }

    /** ZIndexElement */
    public static final class ZIndex implements q_2 {
        public final float zIndex;
        public ZIndex(float zIndex) { this.zIndex = zIndex; }
        @Override public boolean equals(Object o) { return o instanceof ZIndex && ((ZIndex) o).zIndex == zIndex; }
        @Override public int hashCode() { return Float.hashCode(zIndex); }
    }
}
