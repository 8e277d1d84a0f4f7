// Stand-in for androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope under its shrunk name.
package c2;

public interface d_2 {
    /** hasMoreContent */
    boolean a();
}
