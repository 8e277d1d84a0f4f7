/*
 * Handles one press inside a pointer-input block. It waits for a down, and when visible it sets
 * the pressed state, plays haptic feedback, waits for the release and clears the state. The
 * supplier is called only after a completed tap.
 */
package app.ime.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.ixrator.unimetype.android.ime.UnimeTypeImeService

class ImeVisibilityJob(
    private val visible: Boolean,
    private val service: UnimeTypeImeService,
    private val event: HapticEvent,
    private val supplier: () -> Unit,
    private val state: MutableState<Boolean>
)
{
    suspend operator fun invoke(pointerScope: AwaitPointerEventScope)
    {
        // requireUnconsumed = false lets a press already consumed by other handlers still start
        // the cycle.
        pointerScope.awaitFirstDown(requireUnconsumed = false)

        if (!visible)
        {
            pointerScope.waitForUpOrCancellation(PointerEventPass.Main)
            return
        }

        state.value = true
        UnimeTypeImeService.performHaptic(service, event)
        val up = pointerScope.waitForUpOrCancellation(PointerEventPass.Main)

        state.value = false
        // Only a completed tap (not a cancelled one) triggers the action
        if (up != null)
        {
            supplier()
        }
    }
}
