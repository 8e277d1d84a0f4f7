// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(before, after) under an app readable alias.
package app.editing;

public class Span extends u2.f_2 {
    public Span(int lengthBeforeCursor, int lengthAfterCursor) {
        super(lengthBeforeCursor, lengthAfterCursor);
    }
}
