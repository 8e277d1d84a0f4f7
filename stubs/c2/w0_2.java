// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its shrunk name.
package c2;

public class w0_2 {
    public float density = 1f;

    /** roundToPx(dp) */
    public int J(float dp) { return Math.round(dp * density); }

    /** place(placeable, x, y, zIndex) */
    public void f(x0_2 placeable, int x, int y, float zIndex) { placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), zIndex); }

    /** place(placeable, IntOffset) */
    public static void j(w0_2 scope, x0_2 placeable, long offset) { placeable.placeAt(offset, 0f); }

    /** placeRelative(placeable, x, y) */
    public static void k(w0_2 scope, x0_2 placeable, int x, int y) { scope.f(placeable, x, y, 0f); }

    /** place(placeable, x, y) */
    public static void m(w0_2 scope, x0_2 placeable, int x, int y) { scope.f(placeable, x, y, 0f); }

    /** placeWithLayer(placeable, x, y, layerBlock, mask) */
    public static void q(w0_2 scope, x0_2 placeable, int x, int y, x8.l_2 layerBlock, int mask) { scope.f(placeable, x, y, 0f); }
}
