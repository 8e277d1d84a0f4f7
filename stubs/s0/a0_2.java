// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor under its shrunk name.
package s0;

public enum a0_2 {
    Left,
    Middle,
    Right
}
