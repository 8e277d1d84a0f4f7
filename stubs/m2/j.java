// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its shrunk name (also the SemanticsPropertyReceiver).
package m2;

import java.util.LinkedHashMap;
import java.util.Map;

public class j implements app.semantics.PropertyReceiver, Iterable<Map.Entry<v_2, Object>> {
    private final LinkedHashMap<v_2, Object> props = new LinkedHashMap<>();
    /** props as a scatter map (keys b, values c, metadata a) */
    public q.j0_2 g = new q.j0_2();
    /** isMergingSemanticsOfDescendants */
    public boolean i;
    /** isClearingSemantics */
    public boolean j_2;

    /** set(key, value) */
    public void g(v_2 key, Object value) {
        props.put(key, value);
        g.k(key, value);
    }

    @Override public void set(Object key, Object value) { g((v_2) key, value); }

    public boolean b(v_2 key) { return props.containsKey(key); }

    public Object c(v_2 key) { return props.get(key); }

    /**
     * A missing key gives null here and in c; Compose's get throws IllegalStateException.
     */
    public Object get(v_2 key) { return props.get(key); }

    public boolean isEmpty() { return props.isEmpty() && !i && !j_2; }

    /** copy */
    public j a() {
        j c = new j();
        c.i = i;
        c.j_2 = j_2;
        for (Map.Entry<v_2, Object> e : props.entrySet()) c.g(e.getKey(), e.getValue());
        return c;
    }

    /** mergeChild */
    public void f(j child) {
        for (Map.Entry<v_2, Object> e : child.props.entrySet()) {
            v_2 key = e.getKey();
            Object merged = key.merge(props.get(key), e.getValue());
            if (merged != null) g(key, merged);
        }
    }

    /** collapsePeer: adds the peer's entries that are missing here. */
    public void h(j peer) {
        if (peer.i) i = true;
        if (peer.j_2) j_2 = true;
        // Keys already present stay untouched; Compose also fills an existing
        // AccessibilityAction's missing label or action from the peer.
        for (Map.Entry<v_2, Object> e : peer.props.entrySet()) if (!props.containsKey(e.getKey())) g(e.getKey(), e.getValue());
    }

    @Override public java.util.Iterator<Map.Entry<v_2, Object>> iterator() { return props.entrySet().iterator(); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<v_2, Object> e : props.entrySet()) { if (sb.length() > 0) sb.append(", "); sb.append(e.getKey().a).append(" : ").append(e.getValue()); }
        return "SemanticsConfiguration@" + Integer.toHexString(hashCode()) + "{ " + sb + " }";
    }
}
