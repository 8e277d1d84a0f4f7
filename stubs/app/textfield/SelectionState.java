// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelection (text, selection, boundaries) under an
// app readable alias.
package app.textfield;

import java.text.BreakIterator;

public class SelectionState {
    public final app.base.TextContent content;
    public long selection;

    public SelectionState(app.base.TextContent content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    /** The start of the word before the cursor, or null at the start of the text. */
    public Integer previousWordBoundary() {
        String text = content.text;
        int c = cursor();
        if (c <= 0) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int b = it.preceding(Math.min(c, text.length()));
        return b == BreakIterator.DONE ? null : Integer.valueOf(b);
    }

    /** The end of the word after the cursor, or null at the end of the text. */
    public Integer nextWordBoundary() {
        String text = content.text;
        int c = cursor();
        if (c >= text.length()) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int b = it.following(Math.max(0, c));
        return b == BreakIterator.DONE ? null : Integer.valueOf(b);
    }

    /** The start of the line holding the cursor, or null at the start of the text. */
    public Integer previousLineBoundary() {
        int c = cursor();
        if (c <= 0) return null;
        int nl = content.text.lastIndexOf('\n', c - 1);
        return Integer.valueOf(nl < 0 ? 0 : nl + 1);
    }

    /** The end of the line holding the cursor, or null at the end of the text. */
    public Integer nextLineBoundary() {
        String text = content.text;
        int c = cursor();
        if (c >= text.length()) return null;
        int nl = text.indexOf('\n', c);
        return Integer.valueOf(nl < 0 ? text.length() : nl);
    }
}
