// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand under its shrunk name.
package u2;

public final class g_2 implements h_2 {
    public final int a;
    public final int b;

    public g_2(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }

    @Override
    public z_2 b(z_2 value) {
        String s = value.a.h;
        int selStart = h_2.selStart(value);
        int selEnd = h_2.selEnd(value);
        int before = selStart;
        for (int k = 0; k < a && before > 0; k++) before = s.offsetByCodePoints(before, -1);
        int after = selEnd;
        for (int k = 0; k < b && after < s.length(); k++) after = s.offsetByCodePoints(after, 1);
        // Because the edit is handed to f_2, the composition is dropped here as well, unlike
        // Compose, which keeps and adjusts it.
        return new f_2(selStart - before, after - selEnd).b(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a == a && ((g_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
