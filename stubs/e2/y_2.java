// Stand-in for androidx.compose.ui.node.LayoutModifierNode under its shrunk name.
package e2;

public interface y_2 extends k_2 {
    /** measure */
    c2.n0_2 b(c2.o0_2 scope, c2.l0_2 measurable, long constraints);
}
