// Stand-in for androidx.compose.ui.node.DepthSortedSet (layout nodes ordered by depth) under a readable alias.
package app.node;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeSet extends TreeSet<TreeNode> {
    public NodeSet(Comparator<? super TreeNode> comparator) { super(comparator); }
}
