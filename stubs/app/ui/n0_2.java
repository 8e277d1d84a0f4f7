// Stand-in for androidx.compose.foundation.lazy.layout.PrefetchHandleProvider (the owner of nested prefetch) under a readable-package shrunk name.
package app.ui;

public class n0_2 {
    /** the prefetch scheduler requests are handed to (may be null) */
    public final Object a;

    public n0_2(Object scheduler) { this.a = scheduler; }
}
