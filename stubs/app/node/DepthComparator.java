// Stand-in for androidx.compose.ui.node.DepthSortedSet's comparator (by depth, then identity) under a readable alias.
package app.node;

import java.util.Comparator;

public final class DepthComparator implements Comparator<TreeNode> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    private DepthComparator() {}

    @Override public int compare(TreeNode a, TreeNode b) {
        int c = Integer.compare(a.getDepth(), b.getDepth());
        return c != 0 ? c : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
