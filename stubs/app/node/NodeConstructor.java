// Stand-in for the ComposeUiNode.Constructor function type under a readable alias; e2.b0_2 implements it.
package app.node;

public interface NodeConstructor extends x8.a_2 {}
