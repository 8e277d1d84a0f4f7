// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState (cached x for up/down moves).
package s0;

public final class y0_2 {
    public float a = Float.NaN;

    public final void b() {
        a = Float.NaN;
    }
}
