// Stand-in for androidx.compose.ui.Modifier.Node under a readable alias; f1.p_2 extends it.
package modifier;

public abstract class ModifierNode {
    /** kindSet */
    public int kindMask;
    /** aggregateChildKindSet */
    public int aggregateMask;
    /** child */
    public ModifierNode child;
}
