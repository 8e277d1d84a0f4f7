// Stand-in for a foundation text job slot (b holds the running Job) under its shrunk name.
package q0;

import java.util.concurrent.atomic.AtomicReference;

public final class g_2 {
    public final AtomicReference b = new AtomicReference();
}
