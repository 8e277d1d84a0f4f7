// Stand-in for androidx.compose.ui.text.NonNullValueClassSaver(save, restore) under its shrunk name (g = save, h = restore).
package p2;

public final class c0_2 {
    public final x8.p_2 g;
    public final x8.l_2 h;

    public c0_2(x8.p_2 save, x8.l_2 restore) {
        this.g = save;
        this.h = restore;
    }

    public final Object save(Object scope, Object value) {
        return g.h(scope, value);
    }

    public final Object restore(Object saved) {
        return h.i(saved);
    }
}
