// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under its shrunk name.
package t2;

import java.util.Objects;

public final class q_2 {
    public final p_2 a;
    public final k_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public q_2(p_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof q_2)) return false;
        q_2 r = (q_2) o;
        return Objects.equals(a, r.a) && Objects.equals(b, r.b) && c == r.c && d == r.d && Objects.equals(e, r.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }

    @Override
    public String toString() {
        // Style and synthesis print as raw ints here, where Compose prints names such as Normal or
        // Italic.
        return "TypefaceRequest(fontFamily=" + a + ", fontWeight=" + b + ", fontStyle=" + c + ", fontSynthesis=" + d
                + ", resourceLoaderCacheKey=" + e + ")";
    }
}
