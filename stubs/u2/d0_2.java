// Stand-in for androidx.compose.ui.text.input.TextInputService(platformTextInputService) under its shrunk name.
package u2;

import java.util.concurrent.atomic.AtomicReference;

public class d0_2 {
    public final e0_2 a;
    /** The current input session. */
    public final AtomicReference b = new AtomicReference();

    public d0_2(e0_2 platformTextInputService) {
        this.a = platformTextInputService;
    }

    /** startInput(): opens a session and makes it current. */
    public final f0_2 c() {
        a.c();
        f0_2 session = new f0_2(this, a);
        b.set(session);
        return session;
    }

    /** stopInput(session). */
    public final void d(f0_2 session) {
        if (b.compareAndSet(session, null)) {
            a.d();
        }
    }
}
