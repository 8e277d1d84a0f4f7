// Stand-in for the foundation text KeyMapping lambda (ctrl shortcuts to key commands) under its shrunk name.
package h0;

import android.view.KeyEvent;

public final class x0_2 implements x8.l_2 {
    public final int a;

    public x0_2(int kind) {
        this.a = kind;
    }

    /** map(keyEvent): the command name for a shortcut, or null. */
    @Override
    public Object i(Object event) {
        KeyEvent e = event instanceof KeyEvent ? (KeyEvent) event : null;
        if (e == null || !e.isCtrlPressed()) return null;
        switch (e.getKeyCode()) {
            case KeyEvent.KEYCODE_A: return "SELECT_ALL";
            case KeyEvent.KEYCODE_C: return "COPY";
            case KeyEvent.KEYCODE_V: return "PASTE";
            case KeyEvent.KEYCODE_X: return "CUT";
            case KeyEvent.KEYCODE_Z: return e.isShiftPressed() ? "REDO" : "UNDO";
            case KeyEvent.KEYCODE_Y: return "REDO";
            default: return null;
        }
    }
}
