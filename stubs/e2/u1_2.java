// Stand-in for androidx.compose.ui.node.ParentDataModifierNode under its shrunk name.
package e2;

public interface u1_2 extends k_2 {
    /** modifyParentData */
    Object v(b3.c_2 density, Object parentData);
}
