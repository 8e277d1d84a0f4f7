// Stand-in for androidx.compose.ui.text.MultiParagraph: the text split at '\n' into paragraphs, laid out line by line.
package p2;

import java.util.ArrayList;

public final class o {
    public final g_2 a;
    /** maxLines. */
    public final int b;
    public final float c;
    public final float e;
    /** lineCount. */
    public final int f;
    public final float g;
    /** The ParagraphInfo list. */
    public final ArrayList h = new ArrayList();

    public o(g_2 text, n0_2 style, float maxWidth, int maxLines, boolean softWrap) {
        this.a = text;
        this.b = maxLines;
        String s = text.h;
        int start = 0;
        int line = 0;
        float top = 0f;
        float width = 0f;
        while (true) {
            int nl = s.indexOf('\n', start);
            int end = nl < 0 ? s.length() : nl;
            a_2 paragraph = new a_2(s.substring(start, end), style, maxWidth, Math.max(1, maxLines - line), softWrap);
            int lines = paragraph.d.a();
            float bottom = top + paragraph.f();
            h.add(new r_2(paragraph, start, nl < 0 ? end : end + 1, line, line + lines, top, bottom));
            width = Math.max(width, paragraph.d.n());
            line += lines;
            top = bottom;
            if (nl < 0 || line >= maxLines) break;
            start = nl + 1;
        }
        this.f = line;
        this.g = top;
        this.e = Float.isInfinite(maxWidth) ? width : Math.min(maxWidth, width);
        this.c = Float.isInfinite(maxWidth) ? width : maxWidth;
    }

    private r_2 byLine(int line) {
        return (r_2) h.get(e0_2.e(line, h));
    }

    /** getLineBottom. */
    public final float b(int line) {
        // No line-range check here, unlike MultiParagraph.getLineBottom, which throws
        // IllegalArgumentException for a line index outside 0 until lineCount.
        r_2 p = byLine(line);
        return p.f + p.a.d.e(line - p.d);
    }

    /** getLineEnd(line, visibleEnd). */
    public final int c(int line, boolean visibleEnd) {
        m(line);
        r_2 p = byLine(line);
        int end = p.b + p.a.d.i(line - p.d);
        if (visibleEnd) {
            while (end > p.b + p.a.d.h(line - p.d) && Character.isWhitespace(a.h.charAt(end - 1))) end--;
        }
        return end;
    }

    /** getLineForOffset. */
    public final int d(int offset) {
        int len = a.h.length();
        int index = Math.max(0, Math.min(offset, len));
        r_2 p = (r_2) h.get(index >= len ? h.size() - 1 : e0_2.d(h, index));
        if (p.a.d.a() == 0) return p.d;
        return p.d + p.a.d.k(index - p.b);
    }

    /** getLineTop. */
    public final float f(int line) {
        r_2 p = byLine(line);
        return p.f + p.a.d.g(line - p.d);
    }

    /** getLineStart. */
    public final int k(int line) {
        m(line);
        r_2 p = byLine(line);
        return p.b + p.a.d.h(line - p.d);
    }

    /** getLineLeft. */
    public final float l(int line) {
        // Always 0 in this stub, whereas MultiParagraph.getLineLeft returns the line's left edge
        // from its paragraph, which moves with alignment and text direction.
        return 0f;
    }

    /** getLineRight. */
    public final float n(int line) {
        r_2 p = byLine(line);
        return p.a.d.l(line - p.d);
    }

    /** Horizontal position of an offset. */
    public final float p(int offset) {
        int len = a.h.length();
        // Clamps the offset, where MultiParagraph.getHorizontalPosition throws for an offset
        // outside 0..length.
        int index = Math.max(0, Math.min(offset, len));
        r_2 p = (r_2) h.get(index >= len ? h.size() - 1 : e0_2.d(h, index));
        return p.a.d.m(index - p.b);
    }

    /** requireLineIndexInRange. */
    public final void m(int line) {
        if (line < 0 || line >= f) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + f + ")");
        }
    }
}
