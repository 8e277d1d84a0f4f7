// Stand-in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition) under an app readable alias.
package app.text;

public class TextInputEvent extends u2.a_2 {
    public TextInputEvent(String text, int newCursorPosition) {
        super(text, newCursorPosition);
    }
}
