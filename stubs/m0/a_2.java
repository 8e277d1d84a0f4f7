// Stand-in for an AndroidView lambda group (androidx.compose.ui.viewinterop) under its shrunk name: the DisposableEffect that lets the hosted view go.
package m0;

public final class a_2 implements x8.l_2 {
    public final Object a;
    public final int b;

    public a_2(Object viewHolder, int kind) { this.a = viewHolder; this.b = kind; }

    /** The effect: on dispose, the hosted view leaves its parent. */
    @Override
    public Object i(Object scope) {
        final Object holder = a;
        return (t0.g0_2) () -> {
            android.view.View v = holder instanceof android.view.View ? (android.view.View) holder : null;
            if (v != null && v.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) v.getParent()).removeView(v);
        };
    }
}
