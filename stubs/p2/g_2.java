// Stand-in for androidx.compose.ui.text.AnnotatedString(annotations, text) under its shrunk name.
package p2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class g_2 implements CharSequence {
    public final List<e_2> g;
    public final String h;

    public g_2(List annotations, String text) {
        this.h = text;
        List<e_2> list = new ArrayList<>();
        if (annotations != null) {
            for (Object o : annotations) list.add((e_2) o);
        }
        this.g = Collections.unmodifiableList(list);
    }

    public g_2(String text) {
        this(null, text);
    }

    /** getLinkAnnotations(0, end): the link ranges that intersect [0, end). */
    public final List a(int end) {
        return linkAnnotations(0, end);
    }

    public final List linkAnnotations(int start, int end) {
        ArrayList<e_2> out = new ArrayList<>();
        for (e_2 r : g) {
            if (r.a instanceof m_2 && intersect(start, end, r.b, r.c)) out.add(r);
        }
        return out;
    }

    /** The span-style ranges. */
    public final List<e_2> b() {
        ArrayList<e_2> out = new ArrayList<>();
        for (e_2 r : g) {
            if (r.a instanceof f0_2) out.add(r);
        }
        return out;
    }

    /** The string annotations with the given tag that intersect [start, end). */
    public final List<e_2> c(String tag, int start, int end) {
        ArrayList<e_2> out = new ArrayList<>();
        for (e_2 r : g) {
            if (r.a instanceof u_2 && tag.equals(r.d) && intersect(start, end, r.b, r.c)) out.add(r);
        }
        return out;
    }

    /**
     * An empty range at the very end of another range counts as intersecting here: [5,5) meets
     * [1,5). Compose's intersect rejects that pair.
     */
    static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || (lStart == lEnd && rStart <= lStart && lStart <= rEnd)
                || (rStart == rEnd && lStart <= rStart && rStart <= lEnd);
    }

    @Override
    public int length() {
        return h.length();
    }

    @Override
    public char charAt(int index) {
        return h.charAt(index);
    }

    @Override
    public g_2 subSequence(int start, int end) {
        ArrayList<e_2> out = new ArrayList<>();
        for (e_2 r : g) {
            if (intersect(start, end, r.b, r.c)) {
                out.add(new e_2(r.a, Math.max(start, r.b) - start, Math.min(end, r.c) - start, r.d));
            }
        }
        return new g_2(out, h.substring(start, end));
    }

    /** plus(other). */
    public final g_2 plus(g_2 other) {
        d_2 b = new d_2(this);
        b.b(other);
        return b.e();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof g_2)) return false;
        g_2 s = (g_2) o;
        return h.equals(s.h) && Objects.equals(g, s.g);
    }

    @Override
    public int hashCode() {
        return h.hashCode() * 31 + g.hashCode();
    }

    @Override
    public String toString() {
        return h;
    }
}
