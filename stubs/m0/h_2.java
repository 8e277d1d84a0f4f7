// Stand-in for an AndroidView lambda group (androidx.compose.ui.viewinterop) under its shrunk name: the restart lambdas of the content host (the app's TypefaceFactory.ContentHost/ContentHostImpl, called by name).
package m0;

public final class h_2 implements x8.p_2 {
    public final f1.q_2 a;
    public final b1.f_2 b;
    public final int c;
    public final int d;

    public h_2(f1.q_2 modifier, b1.f_2 content, int changed, int kind) { this.a = modifier; this.b = content; this.c = changed; this.d = kind; }

    /** Recomposes the host with the original flags. */
    @Override
    public Object h(Object composer, Object force) {
        int flags = t0.b_2.z(c | 1);
        String name = d == 0 ? "ContentHost" : "ContentHostImpl";
        try {
            Class.forName("app.typeface.TypefaceFactory")
                    .getMethod(name, f1.q_2.class, b1.f_2.class, t0.r_2.class, int.class)
                    .invoke(null, a, b, composer, flags);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the content host " + name + " is missing", e);
        }
        return k8.l_2.a;
    }
}
