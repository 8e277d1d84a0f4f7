// Stand-in for androidx.compose.ui.text.TextLayoutResult(layoutInput, multiParagraph, size) under its shrunk name.
package p2;

public final class k0_2 {
    public final j0_2 a;
    public final o b;
    /** Packed IntSize (width << 32 | height). */
    public final long c;

    public k0_2(j0_2 layoutInput, o multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }

    /** Lays out text with style under a max width (Float.POSITIVE_INFINITY for none). */
    public static k0_2 compute(g_2 text, n0_2 style, int maxLines, boolean softWrap, int overflow, float maxWidth) {
        n0_2 s = style != null ? style : n0_2.d;
        o mp = new o(text, s, maxWidth, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, softWrap);
        int w = (int) Math.ceil(mp.e);
        int h = (int) Math.ceil(mp.g);
        long constraints = Float.isInfinite(maxWidth) ? Long.MAX_VALUE : (long) maxWidth;
        return new k0_2(new j0_2(text, s, maxLines, softWrap, overflow, constraints), mp, ((long) w << 32) | (h & 0xFFFFFFFFL));
    }

    public final int getWidth() {
        return (int) (c >> 32);
    }

    public final int getHeight() {
        return (int) c;
    }

    public final int getLineCount() {
        return b.f;
    }

    /** getBoundingBox(offset). */
    public final l1.c_2 b(int offset) {
        int line = b.d(offset);
        float left = b.p(offset);
        // This stub takes every character as half the font size wide, here and in offset lookup
        // and range paths; Compose uses the measured glyph positions.
        float charWidth = a.b.fontSizePx() * 0.5f;
        return new l1.c_2(left, b.f(line), left + charWidth, b.b(line));
    }

    /** getLineLeft. */
    public final float e(int line) {
        return b.l(line);
    }

    /** getLineRight. */
    public final float f(int line) {
        return b.n(line);
    }

    /** getLineForOffset. */
    public final int g(int offset) {
        return b.d(offset);
    }

    /** getOffsetForPosition(packed Offset). */
    public final int h(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = 0;
        while (line < b.f - 1 && y >= b.b(line)) line++;
        int start = b.k(line);
        int end = b.c(line, true);
        float charWidth = a.b.fontSizePx() * 0.5f;
        int index = start + Math.round(Math.max(0f, x) / charWidth);
        return Math.min(index, end);
    }

    /** getPathForRange(start, end): one rectangle per line of the range. */
    public final m1.h_2 i(int start, int end) {
        m1.h_2 path = new m1.h_2();
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (from == to) return path;
        float charWidth = a.b.fontSizePx() * 0.5f;
        for (int line = b.d(from); line <= b.d(Math.max(from, to - 1)); line++) {
            int ls = Math.max(from, b.k(line));
            int le = Math.min(to, b.c(line, false));
            float left = b.p(ls);
            float right = left + (le - ls) * charWidth;
            path.a.addRect(left, b.f(line), right, b.b(line), android.graphics.Path.Direction.CCW);
        }
        return path;
    }
}
