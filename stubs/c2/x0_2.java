// Stand-in for androidx.compose.ui.layout.Placeable under its shrunk name: g/h are the measured width/height.
package c2;

public class x0_2 {
    /** width */
    public int g;
    /** height */
    public int h;
    /** where it was last placed (IntOffset) */
    public long position;

    public x0_2() {}
    public x0_2(int width, int height) { this.g = width; this.h = height; }

    /** placeAt */
    public void placeAt(long position, float zIndex) { this.position = position; }
}
