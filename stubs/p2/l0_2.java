// Stand-in for androidx.compose.ui.text.TextLinkStyles(style, focused, hovered, pressed) under its shrunk name.
package p2;

import java.util.Objects;

public final class l0_2 {
    public final f0_2 a;
    public final f0_2 b;
    public final f0_2 c;
    public final f0_2 d;

    public l0_2(f0_2 style, f0_2 focusedStyle, f0_2 hoveredStyle, f0_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof l0_2)) return false;
        l0_2 s = (l0_2) o;
        return Objects.equals(a, s.a) && Objects.equals(b, s.b) && Objects.equals(c, s.c) && Objects.equals(d, s.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
