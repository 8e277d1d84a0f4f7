// Stand-in for the ComposeUiNode.Companion setter function type under a readable alias; e2.g_2 implements it.
package app.compose.nodes;

public interface ComposeNodeSetter extends x8.p_2 {}
