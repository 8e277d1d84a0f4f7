// Stand-in for androidx.compose.ui.node.DelegatingNode under a readable alias; e2.l_2 extends it.
package node;

public abstract class DelegatingNode extends f1.p_2 {
    /** first delegate */
    public modifier.ModifierNode delegate;
}
