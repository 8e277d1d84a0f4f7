// Stand-in for a foundation text Modifier.Node (TextAnnotatedStringNode-like) whose layout cache is reset before invalidation, under a readable alias.
package colorpicker;

public class TransparencyPickerNode extends f1.p_2 {
    /** the cached layout state; null means it is rebuilt on next use */
    public Object cachedState;
}
