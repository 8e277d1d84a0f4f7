// Stand-in for a foundation Modifier.Node reached through node traversal (it has an `active` flag) under a readable alias.
package node;

public abstract class TargetNode extends f1.p_2 {
    public boolean active = true;
}
