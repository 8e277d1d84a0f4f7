// Stand-in for androidx.compose.ui.layout.Measurable under its shrunk name.
package c2;

public interface l0_2 {
    /** measure(constraints) */
    x0_2 d(long constraints);

    default Object getParentData() { return null; }
}
