// Stand-in for androidx.compose.ui.text.font.FontWeight under a readable (misleading) alias: FontStyle.MEDIUM is FontWeight.Medium.
package fonts;

public class FontStyle extends t2.k_2 {
    public static final FontStyle MEDIUM = new FontStyle(500);

    public FontStyle(int weight) {
        super(weight);
    }
}
