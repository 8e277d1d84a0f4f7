// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its shrunk name.
package m2;

public class v_2 {
    public final String a;
    /** mergePolicy (parent, child) -> merged; null keeps the parent's value */
    public final x8.p_2 b;

    public v_2(String name) { this(name, null); }
    public v_2(String name, x8.p_2 mergePolicy) { this.a = name; this.b = mergePolicy; }

    public Object merge(Object parent, Object child) {
        if (b != null) return b.h(parent, child);
        return parent == null ? child : parent;
    }

    @Override public String toString() { return "SemanticsPropertyKey: " + a; }
}
