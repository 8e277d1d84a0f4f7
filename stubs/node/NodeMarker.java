// Stand-in for a marker interface of androidx.compose.ui.node (an owner/node reference) under a readable alias.
package node;

public interface NodeMarker {}
