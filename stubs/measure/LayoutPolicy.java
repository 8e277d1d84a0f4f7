// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable alias; c2.m0_2 extends it.
package measure;

public interface LayoutPolicy {}
