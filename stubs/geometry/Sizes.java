// Stand-in for androidx.compose.ui.geometry.Size helpers (minDimension) under a readable alias.
package geometry;

public final class Sizes {
    private Sizes() {}

    public static float minDimension(long size) { return l1.e_2.b(size); }
}
