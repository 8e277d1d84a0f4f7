// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).
package u2;

public class f_2 implements h_2 {
    public final int a;
    public final int b;

    public f_2(int lengthBeforeCursor, int lengthAfterCursor) {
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
        int afterEnd = (int) Math.min((long) selEnd + b, s.length());
        int beforeStart = Math.max(0, selStart - a);
        String out = s.substring(0, beforeStart) + s.substring(selStart, selEnd) + s.substring(afterEnd);
        // This stub sets the composition to null, whereas Compose's buffer delete keeps the
        // composition and adjusts it to the remaining text.
        return new z_2(new p2.g_2(out), p2.e0_2.b(beforeStart, beforeStart + (selEnd - selStart)), null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a == a && ((f_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
