// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange under an invented name: the scroll value, its maximum and the reverse flag.
package editor.model;

public class LayoutHandle {
    public final x8.a_2 value;
    public final x8.a_2 maxValue;
    public final boolean reverseScrolling;

    public LayoutHandle(x8.a_2 value, x8.a_2 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
