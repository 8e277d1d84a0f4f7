// Stand-in for androidx.compose.ui.draw.DrawModifierKt (drawBehind / drawWithCache / drawWithContent) under its shrunk name.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {}

    /** drawBehind(block) */
    public static f1.q_2 a(f1.Modifier modifier, x8.l_2 block) { return ((f1.q_2) modifier).e(new Element(0, block)); }

    /** drawWithCache(block) */
    public static f1.q_2 b(f1.Modifier modifier, x8.l_2 block) { return ((f1.q_2) modifier).e(new Element(1, block)); }

    /** drawWithContent(block) */
    public static f1.q_2 c(f1.Modifier modifier, x8.l_2 block) { return ((f1.q_2) modifier).e(new Element(2, block)); }

    /** A draw modifier element: keeps its block (nothing is drawn). */
    public static final class Element implements f1.q_2 {
        public final int kind;
        public final x8.l_2 block;
        public Element(int kind, x8.l_2 block) { this.kind = kind; this.block = block; }
    }
}
