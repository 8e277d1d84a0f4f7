// Stand-in for androidx.compose.foundation.text.HandleState under its app.ui2 shrunk name.
package app.ui2;

public enum s0_2 {
    None,
    Selection,
    Cursor
}
