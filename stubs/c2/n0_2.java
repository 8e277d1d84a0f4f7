// Stand-in for androidx.compose.ui.layout.MeasureResult under its shrunk name.
package c2;

import java.util.Map;

public interface n0_2 {
    int getWidth();
    int getHeight();
    default Map<?, ?> a() { return java.util.Collections.emptyMap(); }
    /** placeChildren */
    default void b() {}
}
