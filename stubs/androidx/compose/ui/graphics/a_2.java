// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (Modifier.graphicsLayer(block)) under its shrunk name.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {}

    /** graphicsLayer(block): the block is kept; layers are not drawn. */
    public static f1.q_2 a(f1.Modifier modifier, x8.l_2 block) { return ((f1.q_2) modifier).e(new Element(block)); }

    /** BlockGraphicsLayerElement */
    public static final class Element implements f1.q_2 {
        public final x8.l_2 block;
        public Element(x8.l_2 block) { this.block = block; }
        @Override public boolean equals(Object o) { return o instanceof Element && ((Element) o).block == block; }
        @Override public int hashCode() { return System.identityHashCode(block); }
    }
}
