// Stand-in for androidx.compose.foundation.text.UndoManager (snapshots of TextFieldValue) under its shrunk name.
package h0;

import java.util.ArrayDeque;

public final class q2_2 {
    private final ArrayDeque<u2.z_2> undo = new ArrayDeque<>();
    private final ArrayDeque<u2.z_2> redo = new ArrayDeque<>();
    public final int a;

    public q2_2() {
        this(100);
    }

    public q2_2(int maxStoredCharacters) {
        this.a = maxStoredCharacters;
    }

    /** snapshotIfNeeded / makeSnapshot. */
    public final void b(u2.z_2 value) {
        if (undo.isEmpty() || !undo.peek().a.h.equals(value.a.h)) {
            undo.push(value);
            redo.clear();
        }
    }

    /** undo(): the previous value, or null. */
    public final u2.z_2 c(u2.z_2 current) {
        if (undo.isEmpty()) return null;
        u2.z_2 previous = undo.pop();
        redo.push(current);
        return previous;
    }

    /** redo(): the next value, or null. */
    public final u2.z_2 d(u2.z_2 current) {
        if (redo.isEmpty()) return null;
        u2.z_2 next = redo.pop();
        undo.push(current);
        return next;
    }
}
