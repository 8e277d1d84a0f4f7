// Stand-in for androidx.compose.ui.platform.WindowRecomposer_androidKt.compositionContext: the CompositionContext a view keeps in its composition-context tag.
package androidx.compose.ui.platform

import android.view.View
import com.ixrator.unimetype.android.R

/** The parent composition context set on this view (or null); stored in the view's tag. */
var View.compositionContext: Any?
    get() = getTag(R.id.androidx_compose_ui_view_composition_context)
    set(value) {
        setTag(R.id.androidx_compose_ui_view_composition_context, value)
    }
