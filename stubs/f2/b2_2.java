// Stand-in for androidx.compose.ui.platform.InputMethodSession under its shrunk name: the input-method request of one session and the connections it opened; a() = dispose.
package f2;

import java.util.ArrayList;
import java.util.List;

public class b2_2 {
    /** The PlatformTextInputMethodRequest. */
    public final Object request;
    /** Called once every connection of the session is closed (cancels the session scope). */
    public final x8.a_2 onAllConnectionsClosed;
    /** Connections created for the editor, closed on dispose. */
    public final List<Object> connections = new ArrayList<>();
    public boolean disposed;

    public b2_2(Object request, x8.a_2 onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }

    /** dispose(): closes the connections and disables the session. */
    public final void a() {
        if (disposed) return;
        disposed = true;
        for (Object c : connections) {
            if (c instanceof android.view.inputmethod.InputConnection) {
                ((android.view.inputmethod.InputConnection) c).closeConnection();
            }
        }
        connections.clear();
    }
}
