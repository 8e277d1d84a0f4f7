// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput: turns hardware key events into edit commands.
package h0;

import android.view.KeyEvent;

public final class w1_2 {
    public final e1_2 a;
    public final s0.t0_2 b;
    public final u2.z_2 c;
    public final boolean d;
    public final boolean e;
    public final s0.y0_2 f;
    public final u2.s_2 g;
    public final q2_2 h;
    public final q0_2 i;
    public final x8.l_2 j;
    public final int k;

    public w1_2(e1_2 state, s0.t0_2 selectionManager, u2.z_2 value, boolean editable, boolean singleLine,
            s0.y0_2 preparedSelectionState, u2.s_2 offsetMapping, q2_2 undoManager, q0_2 keyCombiner,
            x8.l_2 onValueChange, int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.c = value;
        this.d = editable;
        this.e = singleLine;
        this.f = preparedSelectionState;
        this.g = offsetMapping;
        this.h = undoManager;
        this.i = keyCombiner;
        this.j = onValueChange;
        this.k = imeAction;
    }

    private boolean run(u2.h_2 command) {
        u2.z_2 next = command.b(c);
        if (!next.equals(c)) {
            h.b(c);
            if (j != null) j.i(next);
        }
        return true;
    }

    /** process(keyEvent): true when the event was consumed. */
    public final boolean process(Object event) {
        KeyEvent e = event instanceof KeyEvent ? (KeyEvent) event : event instanceof w1.b_2 ? ((w1.b_2) event).a : null;
        if (e == null || e.getAction() != KeyEvent.ACTION_DOWN) return false;
        int code = e.getKeyCode();
        if ((code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER) && this.e) {
            return a != null && a.keyboardActions.i(k == 1 ? 7 : k, a);
        }
        // In this stub a read-only field consumes no key but single-line Enter, so arrows and
        // select-all are ignored too; the library's TextFieldKeyInput refuses only the commands
        // that edit text when the field is not editable.
        if (!d) return false;
        if (code == KeyEvent.KEYCODE_DEL) return run(new u2.f_2(p2.m0_2.c(c.b) ? 1 : 0, 0));
        if (code == KeyEvent.KEYCODE_FORWARD_DEL) return run(new u2.f_2(0, p2.m0_2.c(c.b) ? 1 : 0));
        if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
            int p = Math.max(0, p2.m0_2.f(c.b) - 1);
            return run(new u2.y_2(p, p));
        }
        if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            int p = Math.min(c.a.h.length(), p2.m0_2.e(c.b) + 1);
            return run(new u2.y_2(p, p));
        }
        // Copy, paste and cut shortcuts get no action here, unlike the library, which carries them
        // out through the selection manager.
        Object command = new x0_2(0).i(e);
        if ("SELECT_ALL".equals(command)) return run(new u2.y_2(0, c.a.h.length()));
        if ("UNDO".equals(command)) {
            u2.z_2 previous = h.c(c);
            if (previous != null && j != null) j.i(previous);
            return true;
        }
        if ("REDO".equals(command)) {
            u2.z_2 next = h.d(c);
            if (next != null && j != null) j.i(next);
            return true;
        }
        Integer cp = i != null ? i.a(e) : Integer.valueOf(e.getUnicodeChar());
        if (cp == null || cp == 0) return false;
        if (cp == '\n' && this.e) return false;
        return run(new u2.a_2(new String(Character.toChars(cp)), 1));
    }
}
