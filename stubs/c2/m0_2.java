// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name (the other MeasurePolicy names are implemented by it).
package c2;

import java.util.List;

public interface m0_2 extends measure.MeasurePolicy, measure.LayoutPolicy, app.compose.layout.MeasurePolicy, app.measure.LayoutMeasureRule {
    /** measure(measurables, constraints) */
    n0_2 a(o0_2 scope, List<? extends l0_2> measurables, long constraints);
}
