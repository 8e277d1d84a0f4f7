// Stand-in for androidx.compose.foundation.text.Handle under its app.ui2 shrunk name (same values as h0.r0_2).
package app.ui2;

public enum r0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
