/*
 * After a short delay (110 ms for variant 0, 135 ms otherwise), shows the action popup for the
 * selected action, or for mode if none is selected. It does so only if the shared flag is still
 * unset, the service can show popups and the action is available. Setting the shared flag makes
 * this job act at most once across everything that shares the Ref.
 */
package app.ime.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import app.memory.ConversionAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class PeriodicUpdateJob(
    private val flag: Ref.BooleanRef,
    private val service: UnimeTypeImeService,
    private val mode: ConversionAction,
    private val candidate: Rect,
    private val position: Ref.LongRef,
    private val threshold: State<Float>,
    private val variant: Int,
) {
    suspend fun run() {
        val delayMs = if (variant == 0) 110L else 135L
        delay(delayMs)
        if (flag.element) return
        val service = service
        if (!UnimeTypeImeService.canShowPopup(service)) return
        val selected = service.selectedAction() ?: mode
        if (!service.isActionAvailable(selected)) return
        // The flag is set before the popup is shown, so any other job sharing this Ref returns
        // early.
        this.flag.element = true
        // If the service has no bounds recorded for the action, the supplied candidate rectangle
        // is used.
        val current = service.actionBounds[selected] ?: candidate
        val offset = position.element
        // The y coordinate sits in the low 32 bits of the packed offset.
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        val instant = service.keyboardBounds.value
        val distance = y - instant.top
        // Compares the offset's y with the keyboard top. For example, y 300, top 100 and threshold
        // 150 give a distance of 200, so ascending is true.
        val upward = distance >= threshold.value
        val ascending = upward
        service.showActionPopup(selected, current, offset, ascending)
    }
}
