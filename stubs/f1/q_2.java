// Stand-in for androidx.compose.ui.Modifier under its shrunk name (the other Modifier names are implemented by it).
package f1;

import java.util.ArrayList;
import java.util.List;

public interface q_2 extends Modifier, ui.UiModifier, ui.ModifierChain, app.ui.UiModifier, app.ui.Modifier, app.compose.ui.Modifier {
    /** then(): chains this modifier with the other one. */
    default q_2 e(q_2 other) {
        if (other == null || other == n_2.a) return this;
        return new Combined(this, other);
    }

    /** Adds the single elements of this modifier in order. */
    default void collect(List<q_2> out) { out.add(this); }

    /** Semantics this element adds to its node (text, content description, click...). */
    default void applySemantics(m2.j config) {}

    default List<q_2> elements() { List<q_2> out = new ArrayList<>(); collect(out); return out; }

    @Override default q_2 then(Modifier other) { return e((q_2) other); }

    /** CombinedModifier: outer then inner. */
    final class Combined implements q_2 {
        public final q_2 outer;
        public final q_2 inner;
        public Combined(q_2 outer, q_2 inner) { this.outer = outer; this.inner = inner; }
        @Override public void collect(List<q_2> out) { outer.collect(out); inner.collect(out); }
        @Override public boolean equals(Object o) { return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner); }
        @Override public int hashCode() { return outer.hashCode() * 31 + inner.hashCode(); }
        @Override public String toString() { return "[" + outer + ", " + inner + "]"; }
    }
}
