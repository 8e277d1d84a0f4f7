// Stand-in for androidx.compose.ui.text.input.EditCommand under its shrunk name; b(value) applies it to a TextFieldValue.
package u2;

public interface h_2 {
    z_2 b(z_2 value);

    static int selStart(z_2 v) {
        return p2.m0_2.f(v.b);
    }

    static int selEnd(z_2 v) {
        return p2.m0_2.e(v.b);
    }

    /** Replaces [start, end) with text and places the cursor by the EditCommand newCursorPosition rule. */
    static z_2 replace(z_2 value, int start, int end, String text, int newCursorPosition, boolean composing) {
        String s = value.a.h;
        String out = s.substring(0, start) + text + s.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, out.length()));
        p2.m0_2 composition = composing && text.length() > 0
                ? new p2.m0_2(p2.e0_2.b(start, start + text.length())) : null;
        return new z_2(new p2.g_2(out), p2.e0_2.a(cursor), composition);
    }
}
