// Stand-in for androidx.compose.foundation.text.Handle under its shrunk name.
package h0;

public enum r0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
