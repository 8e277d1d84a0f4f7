// Stand-in for androidx.compose.ui.node.DelegatableNode under its shrunk name; f1.p_2 implements it.
package e2;

public interface k_2 {}
