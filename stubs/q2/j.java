// Stand-in for androidx.compose.ui.text.android.TextLayout: lines of one paragraph, sized from the text
// (each char is fontSize * 0.5 wide, each line lineHeight tall).
package q2;

import java.util.ArrayList;

/**
 * Lays text out without measuring any glyphs, unlike the real TextLayout, which measures through
 * Android's StaticLayout; text past maxLines is simply dropped.
 */
public final class j {
    public final String a;
    public final float b;
    public final float c;
    public final int[] d;
    public final int[] f;

    public j(String text, float fontSizePx, float lineHeightPx, float maxWidth, boolean softWrap, int maxLines) {
        this.a = text;
        this.b = fontSizePx * 0.5f;
        this.c = lineHeightPx;
        ArrayList<int[]> lines = new ArrayList<>();
        int perLine = (!softWrap || Float.isInfinite(maxWidth) || maxWidth <= 0f) ? Integer.MAX_VALUE
                : Math.max(1, (int) Math.floor(maxWidth / b));
        int start = 0;
        int len = text.length();
        do {
            int end = (int) Math.min((long) len, (long) start + perLine);
            if (end < len) {
                // Lines break only after a space; a newline in the text never starts a new line,
                // as StaticLayout would.
                int space = text.lastIndexOf(' ', end);
                if (space > start) end = space + 1;
            }
            lines.add(new int[] {start, end});
            start = end;
        } while (start < len && lines.size() < maxLines);
        this.d = new int[lines.size()];
        this.f = new int[lines.size()];
        for (int k = 0; k < lines.size(); k++) {
            d[k] = lines.get(k)[0];
            f[k] = lines.get(k)[1];
        }
    }

    public final int a() {
        return d.length;
    }

    /** getLineBottom. */
    public final float e(int line) {
        return (line + 1) * c;
    }

    /** getLineTop. */
    public final float g(int line) {
        return line * c;
    }

    public final int h(int line) {
        return d[line];
    }

    public final int i(int line) {
        return f[line];
    }

    /** getLineForOffset. */
    public final int k(int offset) {
        for (int line = 0; line < d.length; line++) {
            if (offset < f[line]) return line;
        }
        return d.length - 1;
    }

    /** getLineRight: width of the visible chars of the line. */
    public final float l(int line) {
        int end = f[line];
        while (end > d[line] && Character.isWhitespace(a.charAt(end - 1))) end--;
        return (end - d[line]) * b;
    }

    /** Horizontal position of an offset. */
    public final float m(int offset) {
        int line = k(offset);
        return (Math.min(offset, f[line]) - d[line]) * b;
    }

    public final float n() {
        float w = 0f;
        for (int line = 0; line < d.length; line++) w = Math.max(w, l(line));
        return w;
    }

    public final float o() {
        return d.length * c;
    }
}
