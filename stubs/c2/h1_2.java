// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt under its shrunk name.
package c2;

/**
 * The window bounds are just the root offset plus size, with no clipping; Compose's boundsInWindow
 * also clips to the window.
 */
public final class h1_2 {
    private h1_2() {}

    /** boundsInWindow */
    public static l1.c_2 f(v_2 coordinates) {
        long size = coordinates.a();
        long origin = coordinates.b(0L);
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) origin);
        return new l1.c_2(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
