/*
 * Tracks one pointer gesture on an action chip. After the first down it decides whether to react,
 * expands the chip for its mode, and launches a periodic update coroutine that reads a shared,
 * packed pointer position. Each later event refreshes that position. Before a drag starts,
 * horizontal movement changes the hovered action and restarts the coroutine, and enough downward
 * travel switches to candidate-drag mode and stops it. On release, a drag commits the picked
 * candidate; otherwise the action under the finger runs if the release lands near its bounds.
 * Every exit cancels the coroutine, clears busy and expanded state, and ends any drag.
 */
package app.ime.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.memory.ConversionAction

/**
 * pressedFlow and lockedFlow are only read here. busyFlow is set true while tracking and false on
 * every exit. xFlow, yFlow and scaleFlow are passed on to the drag indicator, and xFlow also to
 * the periodic job.
 */
class CursorTrackJob(
    private val service: UnimeTypeImeService,
    private val mode: ConversionAction,
    private val threshold: Float,
    private val pressedFlow: MutableState<Boolean>,
    private val lockedFlow: MutableState<Boolean>,
    private val busyFlow: MutableState<Boolean>,
    private val originFlow: MutableState<() -> Rect>,
    private val xFlow: MutableState<Float>,
    private val yFlow: MutableState<Float>,
    private val scaleFlow: MutableState<Float>
) {
    /**
     * It returns when the pointer is released or when an event carries no changes, and it rethrows
     * cancellation after cleanup.
     */
    suspend fun AwaitPointerEventScope.run() {
        // Fetched once per gesture and indexed by action for the release hit test and the drag
        // preview.
        val actionState = service.actionBounds
        // requireUnconsumed = false lets a down already consumed by another handler still start
        // tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        val startTime = SystemClock.uptimeMillis()
        // True when any action is enabled or has text typed since the last commit.
        val active = ConversionAction.entries.any { action ->
            service.buildActionState(action).enabled || service.hasTypedSinceCommit(action)
        }
        // With no press, no lock and nothing active, the gesture is waited out until release and
        // nothing else happens.
        if (!pressedFlow.value && !lockedFlow.value && !active) {
            waitForUpOrCancellation(PointerEventPass.Main)
            return
        }
        busyFlow.value = true
        service.setExpandedState(mode)
        // CONVERT mode gets its own haptic event; every other mode uses the chip event.
        val eventType = if (mode == ConversionAction.CONVERT) HapticEvent.CONVERT_TRIGGER else HapticEvent.ACTION_CHIP
        service.performFeedback(eventType)
        val pointerId = down.id
        val downPosition = down.position
        // originFlow holds a function returning the component's bounds. Adding left and top puts
        // pointer positions in the same space as the action bounds.
        val bounds = originFlow.value()
        val globalX = downPosition.x + bounds.left
        val globalY = downPosition.y + bounds.top
        // Packs both coordinates into one long, x in the high bits
        val point = Ref.LongRef()
        // Each float's raw bits go in one half. y is masked to the low 32 bits so that sign
        // extension of a negative bit pattern cannot overwrite x in the high half.
        point.element = (globalX.toRawBits().toLong() shl 32) or (globalY.toRawBits().toLong() and 0xFFFFFFFFL)
        // Passed to the periodic job and set true here once candidate-drag mode starts.
        val state = Ref.BooleanRef()
        // A var because hovering a new action replaces the job and starting a drag clears it.
        var job: Job? = service.serviceScope.launch {
            PeriodicUpdateJob(state, service, mode, bounds, point, xFlow, 1).run()
        }
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // Prefers the original pointer; if it is missing, follows the first change
                // present, so another finger can carry the gesture on.
                val change = event.changes.firstOrNull { it.id == pointerId } ?: event.changes.firstOrNull()
                // An event with no changes ends tracking with cleanup only; no action or candidate
                // is committed.
                if (change == null) {
                    job?.cancel()
                    busyFlow.value = false
                    service.setExpandedState(null)
                    if (state.element) {
                        service.endCandidateDrag()
                    }
                    return
                }
                val position = change.position
                // Re-read on every event, so a component that moves mid-gesture still yields
                // global coordinates.
                val currentBounds = originFlow.value()
                val currentX = position.x + currentBounds.left
                val currentY = position.y + currentBounds.top
                // Writing into the shared box lets the running periodic job see the latest
                // position without being relaunched.
                point.element = (currentX.toRawBits().toLong() shl 32) or (currentY.toRawBits().toLong() and 0xFFFFFFFFL)
                if (!change.pressed) {
                    job?.cancel()
                    busyFlow.value = false
                    // Read before the expanded state is cleared on the next line; falls back to
                    // the starting mode when nothing is current.
                    val releasedAction = service.currentAction() ?: mode
                    service.setExpandedState(null)
                    if (state.element) {
                        change.consume()
                        val picker = service.candidatePickerState()
                        // A candidate is chosen only from an armed, unlocked picker. The index
                        // falls back to the group default and is clamped, so index 7 in a
                        // 3-candidate group picks index 2. A disabled pick falls back to the first
                        // enabled candidate, or null if there is none.
                        val candidate = if (picker != null && !picker.locked && picker.armed) {
                            val group = picker.source.groups.getOrNull(picker.groupIndex)
                            if (group != null && group.candidates.isNotEmpty()) {
                                val candidates = group.candidates
                                val selected = candidates[(picker.selectedIndex ?: group.defaultIndex).coerceIn(0, candidates.size - 1)]
                                if (selected.enabled) selected else candidates.firstOrNull { it.enabled }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // When the picker is visible and not already closing, this path stops the
                        // long-press and repeat jobs, releases the key, and starts the close
                        // animation before committing.
                        if (picker != null && picker.visible && !picker.closing && candidate != null) {
                            service.performFeedback(HapticEvent.CHARACTER)
                            service.longPressJob?.cancel()
                            service.longPressJob = null
                            service.repeatJob?.cancel()
                            service.repeatJob = null
                            service.setKeyPressed(false)
                            service.setExpandedState(null)
                            val group = picker.source.groups.getOrNull(picker.groupIndex)
                            // Kept at least 1 so the clamp and the division below stay valid if
                            // the group is missing.
                            var size = group?.candidates?.size ?: 1
                            if (size < 1) {
                                size = 1
                            }
                            // Horizontal centre of the chosen candidate as a fraction of the row
                            val anchor = ((picker.selectedIndex ?: group?.defaultIndex ?: 0).coerceIn(0, size - 1) + 0.5f) / size
                            service.setCandidatePickerState(
                                picker.copy(
                                    closing = true,
                                    animation = picker.animation.copy(
                                        active = true,
                                        anchorFraction = anchor,
                                        alpha = 1.0f,
                                        dismissing = false
                                    )
                                )
                            )
                            // Any earlier close job is cancelled first, so only one runs at a
                            // time.
                            service.pickerCloseJob?.cancel()
                            @Suppress("UNCHECKED_CAST")
                            service.pickerCloseJob = service.serviceScope.launch(
                                block = androidx.lifecycle.SuspendBlock(service, picker, null, 13) as suspend CoroutineScope.() -> Unit
                            )
                            UnimeTypeImeService.commitCandidate(service, candidate.text)
                            return
                        }
                        // Without the animated close, the drag simply ends and any chosen
                        // candidate is committed directly.
                        service.endCandidateDrag()
                        if (candidate != null) {
                            UnimeTypeImeService.commitCandidate(service, candidate.text)
                        }
                        return
                    }
                    // The target box is the released action's bounds widened by 18 on each side,
                    // 20 above and 24 below. For bounds with left 100 and right 200, x from 82 to
                    // 218 counts as inside. When the action has no bounds, the component's bounds
                    // are used.
                    val targetBounds = actionState[releasedAction] ?: currentBounds
                    val insideX = targetBounds.left - 18.0f <= currentX && currentX <= targetBounds.right + 18.0f
                    val insideY = targetBounds.top - 20.0f <= currentY && currentY <= targetBounds.bottom + 24.0f
                    // A release outside the box, or on a disabled action, ends the gesture with no
                    // action run.
                    if (insideX && insideY && service.buildActionState(releasedAction).enabled) {
                        val elapsed = SystemClock.uptimeMillis() - startTime
                        @Suppress("UNUSED_VARIABLE")
                        val withinTapWindow = elapsed in 42L..521L
                        service.runAction(releasedAction)
                    }
                    return
                }
                if (!state.element) {
                    // Only x picks the hovered action. A change switches the expansion, plays a
                    // haptic and restarts the periodic job for the new action with the current
                    // bounds.
                    val hovered = service.actionAt(currentX, service.currentAction() ?: mode)
                    if (hovered != service.currentAction()) {
                        service.setExpandedState(hovered)
                        service.performFeedback(HapticEvent.CHARACTER)
                        job?.cancel()
                        job = service.serviceScope.launch {
                            PeriodicUpdateJob(state, service, hovered, currentBounds, point, xFlow, 0).run()
                        }
                    }
                    // Vertical travel since the initial down, in local coordinates
                    val dragDistance = position.y - downPosition.y
                    val dragAction = service.currentAction() ?: mode
                    // The drag starts when downward travel reaches the threshold, the action has
                    // text typed since the last commit, and the service allows a drag. With
                    // threshold 40, moving from y 100 to 145 gives 45 and qualifies; upward travel
                    // is negative and never does.
                    if (dragDistance >= threshold && service.hasTypedSinceCommit(dragAction) && UnimeTypeImeService.canStartDrag(service)) {
                        // The periodic job stops for good, and the change is consumed so other
                        // handlers don't see it. The preview then opens at the action's bounds and
                        // the indicator at the packed point.
                        job?.cancel()
                        state.element = true
                        change.consume()
                        val previewBounds = actionState[dragAction] ?: currentBounds
                        service.showActionPreview(dragAction, previewBounds, point.element, true)
                        UnimeTypeImeService.updateDragIndicator(service, point.element, xFlow.value, yFlow.value, scaleFlow.value)
                        job = null
                    }
                } else {
                    // In drag mode every move is consumed and only the indicator follows the
                    // pointer.
                    change.consume()
                    UnimeTypeImeService.updateDragIndicator(service, point.element, xFlow.value, yFlow.value, scaleFlow.value)
                }
            }
        } catch (e: CancellationException) {
            // Runs the same cleanup as the other exits, then rethrows so cancellation still
            // propagates.
            job?.cancel()
            busyFlow.value = false
            service.setExpandedState(null)
            if (state.element) {
                service.endCandidateDrag()
            }
            throw e
        }
    }
}
