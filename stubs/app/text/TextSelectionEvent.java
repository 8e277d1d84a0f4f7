// Stand-in for androidx.compose.ui.text.input.TextFieldValue under an app readable alias (content = text, range = selection).
package app.text;

public class TextSelectionEvent extends u2.z_2 {
    public final app.base.TextContent content;
    public final app.base.TextRange range;
    public final app.base.TextRange composition;

    public TextSelectionEvent(app.base.TextContent content, app.base.TextRange range, app.base.TextRange composition) {
        super(content, range.a, composition);
        this.content = content;
        this.range = new app.base.TextRange(this.b);
        this.composition = this.c == null ? null : new app.base.TextRange(this.c.a);
    }

    /** copy$default(value, text, selection, mask): bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
    public static TextSelectionEvent withRange(TextSelectionEvent value, app.base.TextContent text, app.base.TextRange range,
            int mask) {
        app.base.TextContent t = (mask & 1) != 0 ? value.content : text;
        app.base.TextRange r = (mask & 2) != 0 ? value.range : range;
        return new TextSelectionEvent(t, r, (mask & 4) != 0 ? value.composition : null);
    }
}
