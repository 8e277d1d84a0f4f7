// Stand-in for androidx.compose.ui.text.AnnotatedString under an app readable alias.
package app.base;

import java.util.List;

public class TextContent extends p2.g_2 {
    public final String text;

    public TextContent(List annotations, String text) {
        super(annotations, text);
        this.text = text;
    }

    public TextContent(String text) {
        super(text);
        this.text = text;
    }
}
