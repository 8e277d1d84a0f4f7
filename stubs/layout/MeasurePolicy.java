// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable alias (used by a layout node's policy state); the foundation policies implement it.
package layout;

public interface MeasurePolicy {}
