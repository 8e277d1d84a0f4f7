// Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState under a readable alias.
package node;

public enum NodeState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
