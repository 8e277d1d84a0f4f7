// Stand-in for androidx.compose.ui.platform/text coordinate helper (localToRoot of a LayoutCoordinates) under its shrunk name.
package o0;

public interface e_2 {
    /** The position of the coordinates' origin in the root (Offset packed). */
    default long X(c2.v_2 coordinates) { return coordinates.b(0L); }
}
