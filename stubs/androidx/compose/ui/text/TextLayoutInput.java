// Stand-in for androidx.compose.ui.text.TextLayoutInput under its real name (a view of the shrunk p2.j0_2).
package androidx.compose.ui.text;

public class TextLayoutInput {
    public final p2.j0_2 input;

    public TextLayoutInput(p2.j0_2 input) { this.input = input; }

    public AnnotatedString getText() { return AnnotatedString.of(input.a); }

    public int getMaxLines() { return input.c; }
}
