/*
 * Reacts to a long press after a 380 ms hold, doing nothing if the coroutine is no longer active
 * or released is set, then branches on the kind of key in settings. A delete key starts a 75 ms
 * repeat loop that calls clearPending with alternating feedback and switches to deleteWordBackward
 * after twelve ticks. Character and text keys open an alternates popup whose position and selected
 * cell come from the anchor rectangle and the keyboard bounds. A space key sets showing,
 * closeAction and the session state, and records a starting x. Results go into the shared Ref and
 * MutableState fields.
 */
package app.ime.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SuggestionLayoutJob(
    val released: Ref.BooleanRef,
    val settings: TextMetrics,
    val showing: Ref.BooleanRef,
    val service: UnimeTypeImeService,
    val list: Ref.ObjectRef<*>,
    val second: Long,
    val cat: Density,
    val result: HorizontalPosition,
    val widthAndHeight: Ref.LongRef,
    val closeAction: Ref.BooleanRef,
    val popupMat: Ref.FloatRef,
    val lastUpdateTime: Ref.LongRef,
    val height: Ref.FloatRef,
    val popupWidth: MutableState<Rect>,
    val containerState: MutableState<Rect>,
    val alpha: MutableState<AlternatePopupState?>,
    val isInflated: MutableState<Boolean>)
{

    /**
     * Counts ticks of the delete repeat; it is reset at each start, so word deletion always begins
     * on the thirteenth tick.
     */
    private var deleteCount = 0

    suspend operator fun invoke(scope: CoroutineScope)
    {
        kotlinx.coroutines.delay(380)

        if (!scope.isActive) return
        // If released was set during the delay, nothing happens.
        if (released.element) return

        when(settings)
        {
            DeleteKey.INSTANCE ->
            {
                if (showing.element) return

                showing.element = true
                deleteCount = 0

                while (scope.isActive)
                {
                    // With 75 ms between ticks, the first word deletion happens about 380 + 12 ×
                    // 75 = 1280 ms after the press started.
                    if (deleteCount >= 12)
                    {
                        service.deleteWordBackward()
                        service.repeatCount++
                        UnimeTypeImeService.performHaptic(service, HapticEvent.DELETE_REPEAT_WORD, service.repeatCount)
                    }
                    else
                    {
                        service.clearPending()

                        // Even ticks go through performHaptic, while odd ticks go through
                        // playFeedback and only when keyHaptics is on.
                        if (deleteCount % 2 == 0)
                        {
                            UnimeTypeImeService.performHaptic(service, HapticEvent.DELETE_REPEAT_CHAR)
                        }
                        else
                        {
                            val s = service.currentSettings()
                            if (s.keyHaptics)
                            {
                                UnimeTypeImeService.playFeedback(service, HapticEvent.DELETE_REPEAT_CHAR)
                            }
                        }
                    }

                    deleteCount++
                    delay(75)
                }
            }
            is CharacterKey, is TextKey ->
            {
                if (!showing.element && list.element == null)
                {
                    val candidates = UnimeTypeImeService.candidatesFor(service, settings, 0)
                    if (candidates.isNotEmpty() && scope.isActive)
                    {
                        val p = service.pendingAction
                        // A pending action whose bits equal second is cleared once the popup takes
                        // over this press.
                        if (p != null && p.bits == second)
                        {
                            service.pendingAction = null
                        }

                        showing.element = true
                        var count = candidates.size

                        // Cells are wider once any candidate has more than one character
                        val cellDp = if (candidates.any { it.length > 1 }) 52f else if (count <= 8) 32f else 28f
                        // Example: five one-character candidates at density 2 give 64 px cells, 4
                        // px gaps and 8 px padding, so totalWidth = 16 + 16 + 320 = 352 px.
                        val cellWidth = cat.run { cellDp.dp.toPx() }
                        val gap = cat.run { 2.dp.toPx() }
                        val padding = cat.run { 4.dp.toPx() }
                        val step = (cellWidth + gap).coerceAtLeast(1f)
                        val totalWidth = padding * 2f + ((count - 1) * gap + count * cellWidth)
                        val screenWidth = service.resources.displayMetrics.widthPixels.toFloat()
                        val margin = cat.run { 4.dp.toPx() }

                        val anchor = if (popupWidth.value != Rect.Zero) popupWidth.value else containerState.value
                        val bounds = service.keyboardBounds.value
                        val boundsWidth = bounds.right - bounds.left
                        // A keyboardBounds width of 1 px or less counts as unknown, and the screen
                        // width limits the popup instead.
                        val rightEdge = if (boundsWidth > 1f) bounds.right else screenWidth
                        val minX = max(margin, (if (boundsWidth > 1f) bounds.left else 0f) + margin)
                        val maxX = max(minX + 1f, min(screenWidth - margin, rightEdge - margin))
                        // maxStart is the rightmost start that still fits totalWidth; a popup
                        // wider than the range starts at minX.
                        var maxStart = max(minX, maxX - totalWidth)
                        val edgeSlop = cat.run { 18.dp.toPx() }

                        // -1: pinned to the left edge, 1: pinned to the right edge, 0: centred on the key
                        val edge = when
                        {
                            // Within 18 dp of the matching edge, the popup is pinned there and its
                            // end cell is selected.
                            result == HorizontalPosition.START && anchor.left <= minX + edgeSlop -> -1
                            result == HorizontalPosition.END && anchor.right >= maxX - edgeSlop -> 1
                            else -> 0
                        }

                        val centerX = anchor.center.x
                        // These guards keep every coerceIn range below non-empty.
                        if (count < 1) count = 1
                        if (maxStart < minX) maxStart = minX

                        val start = when
                        {
                            edge < 0 -> minX
                            edge > 0 -> maxStart
                            else -> (centerX - totalWidth / 2f).coerceIn(minX, maxStart)
                        }
                        val firstIndex = when
                        {
                            edge < 0 -> 0
                            edge > 0 -> count - 1
                            else -> round((centerX - start - padding - cellWidth / 2f) / step).toInt().coerceIn(0, count - 1)
                        }

                        val halfCell = cellWidth / 2f
                        // x moves the popup so that cell firstIndex is centred on the key, and
                        // selected is then recomputed because clamping may shift another cell
                        // under it. Example: centerX 300 with the widths above gives start 124,
                        // firstIndex round(136 / 68) = 2 and x = 300 − (136 + 8 + 32) = 124.
                        val x = (centerX - (firstIndex * step + padding + halfCell)).coerceIn(minX, maxStart)
                        val selected = when
                        {
                            edge < 0 -> 0
                            edge > 0 -> count - 1
                            else -> round((centerX - x - padding - halfCell) / step).toInt().coerceIn(0, count - 1)
                        }

                        val ordered = UnimeTypeImeService.candidatesFor(service, settings, selected)
                        val containerLeft = containerState.value.left
                        // The upper 32 bits of widthAndHeight hold float bits; decoded and offset
                        // by the left edge of containerState, they give the touch x.
                        val touchX = Float.fromBits((widthAndHeight.element shr 32).toInt()) + containerLeft
                        alpha.value = AlternatePopupState(ordered, selected, selected, touchX, false, x, padding, step)

                        UnimeTypeImeService.performHaptic(service, HapticEvent.POPUP_APPEAR)
                    }
                }
            }
            is SpaceKeySpec ->
            {
                if (!showing.element && !closeAction.element && scope.isActive)
                {
                    val p = service.pendingAction
                    if (p != null && p.bits == second)
                    {
                        service.pendingAction = null
                    }

                    showing.element = true
                    closeAction.element = true
                    service.sessionState.value = true

                    isInflated.value = false

                    // The same decoded x becomes the starting value in popupMat, with
                    // lastUpdateTime set to now and height reset to zero.
                    val measuredX = Float.fromBits((widthAndHeight.element shr 32).toInt())
                    popupMat.element = measuredX

                    lastUpdateTime.element = SystemClock.uptimeMillis()
                    height.element = 0.0f

                    UnimeTypeImeService.performHaptic(service, HapticEvent.POPUP_APPEAR)
                }
            }
        }
    }
}
