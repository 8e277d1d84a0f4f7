// Stand-in for androidx.compose.foundation.text.TextLinkScope(initialText): a = text layout state, b = text,
// c = the annotators applied to the text.
package app.ui2;

public final class n2_2 {
    public final t0.f1_2 a = t0.b_2.t(null);
    public p2.g_2 b;
    public final d1.u_2 c = new d1.u_2();

    public n2_2(p2.g_2 initialText) {
        this.b = initialText;
    }

    /** The range cut at the end of the last visible line; null when it starts after it. */
    public static p2.e_2 c(p2.e_2 range, p2.k0_2 layout) {
        p2.o lines = layout.b;
        int end = lines.c(lines.f - 1, false);
        if (range.b < end) {
            return p2.e_2.a(range, null, Math.min(range.c, end), 11);
        }
        return null;
    }

    /** LinksComposables(): one group per link of the text (no link node is drawn). */
    public final void a(int changed, t0.r_2 composer) {
        composer.a0(1154651354);
        java.util.List links = b.a(b.h.length());
        for (Object o : links) {
            p2.e_2 link = (p2.e_2) o;
            composer.Z(link.b == link.c ? 1386075176 : 725478935);
            composer.p(false);
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            final n2_2 self = this;
            scope.d = new x8.p_2() {
                @Override
                public Object h(Object c, Object ch) {
                    self.a(t0.b_2.z(changed | 1), (t0.r_2) c);
                    return k8.l_2.a;
                }
            };
        }
    }

    /** The text with every annotator applied in order (TextAnnotatorScope). */
    public final p2.g_2 d() {
        if (c.isEmpty()) return b;
        n1_2 scope = new n1_2(b);
        for (int k = 0; k < c.size(); k++) {
            ((x8.l_2) c.get(k)).i(scope);
        }
        return scope.b;
    }
}
