// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope) under its shrunk name: accepts draw calls and draws nothing.
package e2;

public class l0_2 implements o1.d_2 {
    /** canvasDrawScope */
    public final o1.b_2 g;

    public l0_2(o1.b_2 canvasDrawScope) { this.g = canvasDrawScope; }

    /** drawContent: the content of a node is not drawn. */
    public void a() { g.onDraw("drawContent"); }

    @Override public float h() { return g.h(); }
    @Override public float e() { return g.e(); }
    @Override public long c() { return g.c(); }
    @Override public b1.n_2 A() { return g.A(); }
    @Override public b3.m_2 getLayoutDirection() { return g.getLayoutDirection(); }
    @Override public void onDraw(String op, Object... args) { g.onDraw(op, args); }
}
