// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Modifier.pointerInput) under its shrunk name.
package y1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Wraps handlers in pointerInput elements; unlike Compose's SuspendPointerInputElement, Element
 * overrides neither equals nor hashCode, so elements with equal keys and handler compare unequal.
 */
public final class a0_2 {
    private a0_2() {}

    /** pointerInput(key1, handler) */
    public static f1.q_2 a(f1.Modifier modifier, Object key1, PointerInputEventHandler handler) {
        return ((f1.q_2) modifier).e(new Element(key1, null, handler));
    }

    /** pointerInput(key1, key2, handler) */
    public static f1.q_2 b(f1.Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return ((f1.q_2) modifier).e(new Element(key1, key2, handler));
    }

    /** SuspendPointerInputElement: keeps the handler and makes the node that runs it. */
    public static final class Element implements f1.q_2, e2.f1_2.NodeElement {
        public final Object key1, key2;
        public final PointerInputEventHandler handler;

        public Element(Object key1, Object key2, PointerInputEventHandler handler) { this.key1 = key1; this.key2 = key2; this.handler = handler; }

        @Override public f1.p_2 create() { return new e0_2(key1, key2, handler); }

        @Override public void update(f1.p_2 node) {
            e0_2 n = (e0_2) node;
            boolean restart = !java.util.Objects.equals(n.key1, key1) || !java.util.Objects.equals(n.key2, key2);
            n.key1 = key1; n.key2 = key2; n.handler = handler;
            if (restart) n.restart();
        }
    }
}
