// Stand-in for androidx.compose.ui.input.pointer.PointerIconKt (Modifier.pointerHoverIcon and the icons) under its shrunk name.
package y1;

public final class q_2 {
    /** PointerIcon.Text */
    public static final Icon c = new Icon(1008);

    private q_2() {}

    /** pointerHoverIcon(icon) */
    public static f1.q_2 f(f1.Modifier modifier, Icon icon) { return ((f1.q_2) modifier).e(new HoverIcon(icon)); }

    /** An Android pointer icon type. */
    public static final class Icon {
        public final int type;
        public Icon(int type) { this.type = type; }
    }

    /** PointerHoverIconModifierElement */
    public static final class HoverIcon implements f1.q_2 {
        public final Icon icon;
        public HoverIcon(Icon icon) { this.icon = icon; }
        @Override public boolean equals(Object o) { return o instanceof HoverIcon && ((HoverIcon) o).icon == icon; }
        @Override public int hashCode() { return icon.type; }
    }
}
