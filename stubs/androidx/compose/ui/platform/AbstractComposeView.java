// Stand-in for androidx.compose.ui.platform.AbstractComposeView: a FrameLayout hosting an AndroidComposeView, composing with the Android locals.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbstractComposeView extends FrameLayout {
    protected AndroidComposeView owner;

    protected AbstractComposeView(Context context) { super(context); }

    protected AbstractComposeView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The composable content of this view (a Function2 of composer and flags), or null. */
    protected abstract Object content();

    /** Composes the content now (creating the inner AndroidComposeView on first use). */
    public void createComposition() {
        if (owner == null) {
            owner = new AndroidComposeView(getContext());
            addView(owner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        owner.setContent(content(), ComposeView.platformLocals(getContext(), owner));
    }

    /** Leaves the composition (remembered values are forgotten, effects disposed). */
    public void disposeComposition() {
        if (owner != null) owner.disposeComposition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content() != null && !getHasComposition()) createComposition();
    }

    /** As the default ViewCompositionStrategy: the composition is disposed when the view leaves its window. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    public boolean getHasComposition() { return owner != null && owner.composition != null; }

    public AndroidComposeView getOwnerView() { return owner; }

    /** The root layout node, or null before the first composition. */
    public e2.j0_2 getRootNode() { return owner == null ? null : owner.root; }
}
