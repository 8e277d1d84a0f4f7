// Stand-in for a text span type (background highlight) that a lambda group casts to; a plain BackgroundColorSpan.
package spans;

public class HighlightSpan extends android.text.style.BackgroundColorSpan {
    public HighlightSpan(int color) {
        super(color);
    }
}
