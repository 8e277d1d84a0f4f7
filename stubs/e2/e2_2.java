// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction under its shrunk name.
package e2;

public enum e2_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
