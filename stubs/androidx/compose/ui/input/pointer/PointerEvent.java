// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the changes of one pointer event.
package androidx.compose.ui.input.pointer;

import java.util.List;

public class PointerEvent {
    public final List<? extends PointerInputChange> a;
    /** type: 1 Press, 2 Release, 3 Move */
    public final int b;

    public PointerEvent(List<? extends PointerInputChange> changes, int type) { this.a = changes; this.b = type; }

    public List<? extends PointerInputChange> getChanges() { return a; }
    public int getType() { return b; }
}
