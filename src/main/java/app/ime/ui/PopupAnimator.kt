/*
 * Moves a SpringAnimator toward the preset for a keyboard status, then steps it once per frame
 * until it settles. It bumps a Compose counter so that readers of that state recompose.
 */
package app.ime.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.CoroutineScope

class PopupAnimator(
    private val popup: SpringAnimator,
    private val action: KeyboardStatus,
    private val animate: Boolean,
    private val counter: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the target is unchanged, only a resting popup gets fresh start values, so a running
        // spring is not restarted.
        if (action == popup.preset) {
            if (popup.isAtRest()) {
                popup.startValues = SpringAnimator.presetValues(action, animate)
            }
        } else {
            // A new target starts from the current interpolated values, with progress, offset,
            // blend and shift reset to zero.
            val start = popup.interpolate(animate)
            val fromDismiss = popup.preset == KeyboardStatus.DISMISS
            popup.startValues = start
            popup.preset = action
            popup.progress = 0.0f
            popup.offset = 0.0f
            popup.blend = 0.0f
            popup.shift = 0.0f
            // Leaving the dismissed state uses a different spring constant.
            popup.delay = if (fromDismiss && action != KeyboardStatus.DISMISS) 0.028f else 0.01f
        }
        UnimeTypeImeService.SUPPORTED_LANGUAGES
        counter.value = counter.value + 1
        if (popup.isAtRest()) {
            // When the popup is already at rest, no frame is awaited.
            return
        }
        val frames = y8.r_2(0)
        // Advance one frame at a time until the spring settles.
        while (!popup.isAtRest()) {
            withFrameNanos(ActionCallback(frames, popup, counter, 14))
        }
    }
}
