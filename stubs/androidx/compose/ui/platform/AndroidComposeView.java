// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the Android View that owns a root LayoutNode and the composition composing into it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AndroidComposeView extends ViewGroup {
    /** the class itself (used as a trace owner) */
    public static final Class<?> N0 = AndroidComposeView.class;
    static final Set<AndroidComposeView> LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private static long nextSerial;
    /** creation order (dumps list views oldest first) */
    final long serial = nextSerial++;
    public final e2.j0_2 root = new e2.j0_2();
    public t0.UiComposition composition;
    /** hoverExitReceived */
    public boolean G0;
    /** previousMotionEvent (the pending hover-exit event) */
    public MotionEvent y0;
    /** measureAndLayout passes run */
    public int layoutPasses;

    public AndroidComposeView(Context context) {
        super(context);
        root.attach(this);
        LIVE.add(this);
    }

    /** Composes content (a composable Function2 of composer and flags) into the root node. */
    public void setContent(Object content, b1.j locals) {
        root.setCompositionLocalMap(locals);
        if (composition == null) composition = new t0.UiComposition(new t0.NodeApplier(root), locals);
        composition.setContent(content);
    }

    public void disposeComposition() {
        if (composition != null) { composition.dispose(); composition = null; }
    }

    /** Every AndroidComposeView with a live composition, oldest first. */
    public static java.util.List<AndroidComposeView> live() { return ComposeView.liveViews(); }

    /** measureAndLayout(sendPointerUpdate): runs pending recompositions (there is no real measuring). */
    public void t(boolean sendPointerUpdate) {
        layoutPasses++;
        if (composition != null && composition.hasPendingWork()) composition.recomposeNow();
    }

    /** sendHoverExitEvent / dispatchHoverEvent for a pending hover-exit event. */
    public boolean F(MotionEvent event) {
        if (event == y0) y0 = null;
        return false;
    }

    /** semanticsOwner: the root node, whose semantics are read through e2.j0_2.x(). */
    public e2.j0_2 getSemanticsOwner() { return root; }

    public e2.j0_2 getRoot() { return root; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { t(false); }


    /** The composed tree as text. */
    public String dumpTree() { return ComposeView.dump(root); }
}
