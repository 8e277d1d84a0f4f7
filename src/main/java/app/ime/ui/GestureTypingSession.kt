/*
 * Turns one touch on a keyboard key, from first contact to lift, into a tap, a swipe symbol,
 * cursor movement, word deletion, an upper-case shift chord, a pick from the temporary number
 * layer, or a commit from an alternates popup. The invoke extension waits for the down event,
 * snapshots the pressed key, clears any lingering preview and key repeat, registers a long-press
 * action for text-like keys and launches a KeyHoldJob that shares Ref holders with that action. A
 * pointer loop then updates those holders and the Compose states on every move, branching by key
 * type or by an open popup. A finally block cancels the hold job and undoes half-finished shift or
 * layer changes. Only after a real release without a fired long press does the closing block
 * commit text or settle shift and layer state.
 */
package app.ime.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ime.preview.PreviewLingerJob
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the tuning distances, time limits and the Compose states shared with the keyboard UI.
 * Every value that changes during a gesture lives in locals of invoke, and the constructor
 * parameters are all read-only, so one instance can serve any number of gestures in turn.
 */
class GestureTypingSession(
    private val service: UnimeTypeImeService,
    private val threshold: Float,
    private val minDistance: Float,
    private val layout: Density,
    private val scaleFactor: Float,
    private val sensitivity: Float,
    private val stepDistance: Float,
    private val velocityLow: Float,
    private val wordThreshold: Float,
    private val distanceLimit: Float,
    private val timeLimit: Float,
    private val travelLimit: Float,
    private val timeoutState: KeyboardMetrics,
    private val displayState: MutableState<TextMetrics>,
    private val inputLockState: MutableState<HorizontalPosition>,
    private val modeState: MutableState<String?>,
    private val candidatesState: MutableState<Boolean>,
    private val pressState: MutableState<AlternatePopupState?>,
    private val slop: Float,
    private val metricsState: MutableState<Any?>,
    private val resultState: MutableState<Rect>,
) {

    /**
     * A suspend extension on AwaitPointerEventScope, so it has to run inside a pointer-input
     * block. It returns once the tracked pointer lifts or drops out of an event.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Read once before the down event. The finally block compares it with 500f when deciding
        // whether a short tap keeps its preview.
        val keyboardWidth = timeoutState.availableRowWidth
        // With requireUnconsumed set to false, a down that another handler already consumed still
        // starts the gesture here.
        val down = awaitFirstDown(requireUnconsumed = false)
        // Uptime is the clock for every elapsed-time check below. The double-tap check for shift
        // uses the wall clock instead, because it is compared with service.lastShiftTapTime.
        val downTime = SystemClock.uptimeMillis()
        // The key is captured once at touch-down, and the whole gesture acts on it even if
        // displayState changes later.
        val key = displayState.value
        val edge = inputLockState.value
        val startPosition = down.position
        // Ref boxes are shared by reference with KeyLongPressAction and KeyHoldJob, so updates
        // from this loop and from those objects are seen on both sides.
        val lastPosition = Ref.ObjectRef<Offset>()
        lastPosition.element = startPosition
        // Starts at 0 and only ever grows, so later downward movement never lowers the recorded
        // upward travel.
        val maxUpDrag = Ref.FloatRef()
        // A new press first cancels the previous tap's lingering preview and any running key
        // repeat, so neither bleeds into this gesture.
        service.lingeringPreviewJob?.cancel()
        service.lingeringPreviewKey.value = null
        service.cancelKeyRepeat()
        // A swipe symbol exists only for a CharacterKey in the alphabetic layer. In every other
        // case null is passed to swipeGestureText and to KeyLongPressAction.
        val swipeSymbol = if (service.keyboardMode == KeyboardLayer.ALPHABETIC) {
            (key as? CharacterKey)?.hint
        } else {
            null
        }
        modeState.value = service.keyPreviewLabel(key)
        // Stays true while the press still counts as a plain press on this key. Branches below
        // clear it once the gesture becomes something else, and the finally block reads it to
        // decide whether the preview lingers.
        candidatesState.value = true
        val selectedKey = Ref.ObjectRef<TextMetrics?>()
        pressState.value = null
        if (key == DeleteKey.INSTANCE) {
            // Resetting the counter makes the haptic count from word-deletion drags start at 1 for
            // each new press of delete.
            service.deleteRepeatCount = 0
        }
        service.onKeyDown(key)
        val gestureConsumed = Ref.BooleanRef()
        val longPressFired = Ref.BooleanRef()
        val draggedAway = Ref.BooleanRef()
        val cursorDragging = Ref.BooleanRef()
        val dragLastX = Ref.FloatRef()
        dragLastX.element = startPosition.x
        val dragLastTime = Ref.LongRef()
        dragLastTime.element = downTime
        val dragRemainder = Ref.FloatRef()
        val holdJobRef = Ref.ObjectRef<Job?>()

        // Keys that support a long-press action register it under a fresh id
        val actionId: Long
        // Each registration takes a fresh id from the counter. Every clearing site removes
        // pendingKeyAction only when its id still matches, so an action registered by a later
        // press is left untouched.
        if (key is CharacterKey || key is TextKey || key is SpaceKeySpec) {
            actionId = service.keyActionCounter
            service.keyActionCounter = actionId + 1L
            service.pendingKeyAction = PendingKeyAction(
                actionId,
                KeyLongPressAction(
                    longPressFired, gestureConsumed, draggedAway, holdJobRef, downTime, selectedKey,
                    swipeSymbol, lastPosition, startPosition, maxUpDrag, slop, wordThreshold, service, key,
                    pressState, candidatesState,
                ),
            )
        } else {
            // The value -1 marks that nothing was registered, and every clearing site checks for
            // actionId >= 0 before touching pendingKeyAction.
            actionId = -1L
        }

        // shiftLatched is read again at release to choose between releaseShiftLatch and the normal
        // tap handling. switchedToNumbers drives both the cleanup on cancellation and the release
        // handling.
        var shiftLatched = false
        var switchedToNumbers = false
        if (key == ShiftKeySpec.INSTANCE) {
            // If shift is already latched, nothing changes at touch-down and the release branch
            // decides what happens.
            shiftLatched = service.shiftLatched
            if (!shiftLatched) {
                // The earlier shift and caps state are saved so that a cancelled or slid gesture
                // can restore them later.
                service.shiftWasActive = service.isShiftEnabled()
                service.capsLockWasActive = service.isCapsLockEnabled()
                service.shiftUsedWhileHeld = false
                service.setShiftKeyHeld(true)
                val now = System.currentTimeMillis()
                // Worked cases: with shift and caps both off, shift turns on right away. With
                // shift on and the previous tap 200 ms ago, 200 < 350 so caps lock turns on. With
                // caps already on, only the double-tap flag is cleared.
                if (!service.isShiftEnabled() && !service.isCapsLockEnabled()) {
                    service.shiftDoubleTapped = false
                    service.setShiftEnabled(true)
                } else if (service.isShiftEnabled() && !service.isCapsLockEnabled() &&
                    now - service.lastShiftTapTime < 350L
                ) {
                    // Second tap shortly after the first one turns on caps lock
                    service.shiftDoubleTapped = true
                    service.setCapsLockEnabled(true)
                    service.setShiftEnabled(true)
                } else {
                    service.shiftDoubleTapped = false
                }
            }
        } else if (key is ModeKey && key.label == "?123" && service.keyboardMode == KeyboardLayer.ALPHABETIC) {
            // The layer switches to NUMBERS at touch-down, not at release. gestureConsumed is set
            // so that lifting never taps the mode key itself, and switchedToNumbers lets the
            // release and cancellation paths undo the temporary switch.
            service.numbersModeTemporary = true
            service.numbersModeLatched = false
            gestureConsumed.element = true
            service.keyboardMode = KeyboardLayer.NUMBERS
            service.setShiftEnabled(false)
            service.setCapsLockEnabled(false)
            switchedToNumbers = true
        }

        // The hold job runs in service.scope, not in the pointer scope, so it keeps ticking while
        // this loop waits for events. Branches cancel it as soon as movement turns into a gesture,
        // and the finally block cancels it on every exit.
        val holdJob = service.scope.launch(
            block = KeyHoldJob(
                longPressFired, key, gestureConsumed, service, selectedKey, actionId, layout, edge,
                lastPosition, cursorDragging, dragLastX, dragLastTime, dragRemainder, metricsState,
                resultState, pressState, candidatesState,
            ),
        )
        // The job is handed back through holdJobRef so that KeyLongPressAction, which was created
        // before the job existed, can reach it.
        holdJobRef.element = holdJob

        // releasedPopup and releasedKey are filled only when the loop ends normally. released
        // becomes true only when an up event is actually seen.
        var releasedPopup: AlternatePopupState? = null
        var releasedKey: TextMetrics? = null
        var swipeLabelShown: String? = null
        var deletedWords = 0
        var cursorSteps = 0
        var switchedDuringDrag = false
        var released = false
        try {
            while (true) {
                // If the tracked pointer is missing from an event, the loop breaks with released
                // still false, and the finally block treats this as a cancellation.
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                val pressed = change.pressed
                // The up event is still processed once for its final position before the check at
                // the end of the loop breaks out.
                if (!pressed) {
                    released = true
                }
                // Once a long press has fired, movement is ignored here and the loop only waits
                // for the release.
                if (!longPressFired.element) {
                    lastPosition.element = change.position
                    val dx = lastPosition.element.x - startPosition.x
                    val dy = lastPosition.element.y - startPosition.y
                    // Screen y grows downward, so moving up gives a positive value. For example, a
                    // start y of 200 and a current y of 150 give dy = -50 and upDrag = 50.
                    val upDrag = -dy
                    if (upDrag > maxUpDrag.element) {
                        maxUpDrag.element = upDrag
                    }
                    val popup = pressState.value
                    // With no alternates popup open, the movement is interpreted by key type.
                    // Exactly one of the branches below applies.
                    if (popup == null) {
                        when {
                            key is SpaceKeySpec -> {
                                if (cursorDragging.element) {
                                    // Cursor moves faster the quicker the finger travels
                                    val now = SystemClock.uptimeMillis()
                                    // The interval is clamped to 4–50 ms so that bursts of events
                                    // or a long pause cannot distort the speed. Example: 12 px
                                    // moved in 20 ms at density 2 gives 12/2/0.02 = 300, minus 90
                                    // is 210, so the factor is 210/360+1 ≈ 1.58, below the cap of
                                    // 3.
                                    val seconds = (now - dragLastTime.element).coerceIn(4L, 50L) / 1000f
                                    val deltaX = lastPosition.element.x - dragLastX.element
                                    val speed = (abs(deltaX) / layout.density / seconds - 90f).coerceAtLeast(0f)
                                    // Continuing that example with scaleFactor 10: 12*1.58/10 ≈
                                    // 1.9 plus the carried remainder. toInt gives 1 step and 0.9
                                    // is kept. Truncation toward zero makes leftward moves behave
                                    // the same way.
                                    val moved = deltaX * (speed / 360f + 1f).coerceAtMost(3f) / scaleFactor +
                                        dragRemainder.element
                                    // The remainder is stored before the step check, so sub-step
                                    // movement builds up across events instead of being lost.
                                    dragRemainder.element = moved
                                    val steps = moved.toInt()
                                    if (steps != 0) {
                                        dragRemainder.element = moved - steps
                                        service.moveCursor(steps)
                                    }
                                    dragLastX.element = lastPosition.element.x
                                    dragLastTime.element = now
                                } else if (abs(dx) >= minDistance && abs(dx) > abs(dy) * 1.45f) {
                                    // A mostly horizontal swipe on the space bar starts cursor dragging
                                    if (actionId >= 0L) {
                                        // Starting a cursor drag drops the pending long-press
                                        // action and the hold job, so holding still afterwards
                                        // cannot trigger the space key's long press.
                                        val pending = service.pendingKeyAction
                                        if (pending != null && pending.id == actionId) {
                                            service.pendingKeyAction = null
                                        }
                                    }
                                    holdJob.cancel()
                                    gestureConsumed.element = true
                                    // Example of the start test: dx 30 and dy 15 pass when
                                    // minDistance ≤ 30, because 30 > 15*1.45 = 21.75.
                                    cursorDragging.element = true
                                    service.isCursorDragActive.value = true
                                    candidatesState.value = false
                                    dragLastX.element = lastPosition.element.x
                                    dragLastTime.element = SystemClock.uptimeMillis()
                                    dragRemainder.element = 0f
                                    service.playFeedback(HapticEvent.POPUP_APPEAR)
                                }
                            }

                            key == NumpadSpaceKey.INSTANCE -> {
                                // cursorSteps gives the total step count for the whole
                                // displacement. Only the difference from the steps already applied
                                // is sent to moveCursor, so moving back reverses the cursor.
                                val steps = KeyGestures.cursorSteps(dx, sensitivity, scaleFactor, gestureConsumed.element)
                                val delta = steps - cursorSteps
                                if (delta != 0) {
                                    if (actionId >= 0L) {
                                        val pending = service.pendingKeyAction
                                        if (pending != null && pending.id == actionId) {
                                            service.pendingKeyAction = null
                                        }
                                    }
                                    holdJob.cancel()
                                    gestureConsumed.element = true
                                    service.moveCursor(delta)
                                    cursorSteps = steps
                                }
                            }

                            key == DeleteKey.INSTANCE -> {
                                // Dragging left from the delete key removes one word per step
                                val words = ((-dx).coerceAtLeast(0f) / stepDistance).toInt()
                                // deletedWords records what has already been removed, so moving
                                // back right never restores words and each new step deletes
                                // exactly once.
                                val newWords = words - deletedWords
                                if (newWords > 0) {
                                    holdJob.cancel()
                                    gestureConsumed.element = true
                                    repeat(newWords) {
                                        service.deleteWordBeforeCursor()
                                        val count = ++service.deleteRepeatCount
                                        service.playFeedback(HapticEvent.DELETE_REPEAT_WORD, count)
                                    }
                                    deletedWords = words
                                }
                            }

                            key == ShiftKeySpec.INSTANCE -> {
                                // resultState.value serves as the pressed key's rectangle. Adding
                                // its topLeft moves the local pointer position into the
                                // coordinates of that rectangle, which are also passed to
                                // findKeyAt.
                                val position = resultState.value.topLeft + lastPosition.element
                                // The 4 dp margin keeps small jitter at the key's edge from
                                // counting as leaving the shift key.
                                val insideKey = resultState.value.inflate(with(layout) { 4.dp.toPx() })
                                    .contains(position)
                                val beyondThreshold = abs(dx) > threshold || abs(dy) > threshold
                                if (!service.shiftUsedWhileHeld && !insideKey &&
                                    (selectedKey.element != null || beyondThreshold)
                                ) {
                                    // Sliding from shift onto a letter selects it in upper case
                                    val target = service.findKeyAt(position, false)
                                    // Only a CharacterKey can become the chord target. Sliding
                                    // onto any other key drops the current selection instead.
                                    if (target is CharacterKey) {
                                        gestureConsumed.element = true
                                        candidatesState.value = false
                                        // Shift is turned on again if it was off, for example
                                        // after a latched press. Clearing shiftLatched stops the
                                        // release path from calling releaseShiftLatch.
                                        if (!service.isShiftEnabled() && !service.isCapsLockEnabled()) {
                                            service.shiftWasActive = false
                                            service.capsLockWasActive = false
                                            service.setShiftKeyHeld(true)
                                            service.setShiftEnabled(true)
                                            shiftLatched = false
                                        }
                                        // The highlight changes and the haptic tick fires only
                                        // when the target actually changes, not on every move
                                        // event over the same key.
                                        if (selectedKey.element != target) {
                                            selectedKey.element = target
                                            service.highlightedKey = target
                                            if (service.settings.selectionFeedback) {
                                                service.performFeedback(HapticEvent.SELECTION_TICK, MotionPreset.DELIBERATE)
                                            }
                                        }
                                    } else if (selectedKey.element != null) {
                                        // The highlight is cleared only if it still shows this
                                        // gesture's selection, so a highlight set elsewhere
                                        // survives.
                                        if (service.highlightedKey == selectedKey.element) {
                                            service.highlightedKey = null
                                        }
                                        selectedKey.element = null
                                    }
                                } else if (selectedKey.element != null) {
                                    if (service.highlightedKey == selectedKey.element) {
                                        service.highlightedKey = null
                                    }
                                    selectedKey.element = null
                                }
                            }

                            key is ModeKey -> {
                                val position = resultState.value.topLeft + lastPosition.element
                                val insideKey = resultState.value.inflate(with(layout) { 8.dp.toPx() })
                                    .contains(position)
                                val beyondThreshold = abs(dx) > threshold || abs(dy) > threshold
                                // While the numbers layer is latched, sliding selects nothing and
                                // any earlier selection is dropped.
                                if (service.numbersModeLatched) {
                                    if (selectedKey.element != null) {
                                        if (service.highlightedKey == selectedKey.element) {
                                            service.highlightedKey = null
                                        }
                                        selectedKey.element = null
                                    }
                                    switchedDuringDrag = false
                                } else if (key.label == "?123") {
                                    // Slide selection starts only after leaving the key by more
                                    // than threshold, and it stays active once switchedDuringDrag
                                    // is set. If the layer switched at touch-down,
                                    // switchedToNumbers replaces the alphabetic-mode check.
                                    if ((switchedToNumbers || service.keyboardMode == KeyboardLayer.ALPHABETIC ||
                                            switchedDuringDrag) &&
                                        (switchedDuringDrag || (!insideKey && beyondThreshold))
                                    ) {
                                        // The layer switch and its side effects happen only once
                                        // per gesture, on the first move that qualifies.
                                        if (!switchedDuringDrag) {
                                            gestureConsumed.element = true
                                            candidatesState.value = false
                                            service.keyboardMode = KeyboardLayer.NUMBERS
                                            service.setShiftEnabled(false)
                                            service.setCapsLockEnabled(false)
                                            switchedDuringDrag = true
                                        }
                                        // Returning within 8 dp of the mode key gives a null
                                        // target, which deselects so that release can fall back to
                                        // the alphabetic layer without typing.
                                        val target = if (insideKey) null else service.findKeyAt(position, true)
                                        if (target != selectedKey.element) {
                                            // The highlight is handed to the new target when it
                                            // still showed the old selection. A null target clears
                                            // it only in that case.
                                            if (service.highlightedKey == selectedKey.element) {
                                                service.highlightedKey = target
                                            } else if (target != null) {
                                                service.highlightedKey = target
                                            }
                                            selectedKey.element = target
                                            if (target != null && service.settings.selectionFeedback) {
                                                service.performFeedback(HapticEvent.SELECTION_TICK, MotionPreset.DELIBERATE)
                                            }
                                        }
                                    }
                                }
                            }

                            key is CharacterKey || key is TextKey -> {
                                // Clamped at 0 so that swipeGestureText never receives a negative
                                // duration.
                                val elapsed = (SystemClock.uptimeMillis() - downTime).coerceAtLeast(0L)
                                // Swipe text is looked up only while no neighbouring key is
                                // selected. A selected neighbour takes priority over a swipe
                                // symbol.
                                val swipeText = if (selectedKey.element == null) {
                                    KeyGestures.swipeGestureText(
                                        swipeSymbol, dx, dy, maxUpDrag.element, elapsed, velocityLow, wordThreshold,
                                    )
                                } else {
                                    null
                                }
                                if (swipeText == null) {
                                    // When the movement no longer yields swipe text, the preview
                                    // goes back to the key's own label, once.
                                    if (swipeLabelShown != null) {
                                        modeState.value = service.keyPreviewLabel(key)
                                        swipeLabelShown = null
                                    }
                                    if (abs(dx) > threshold || abs(dy) > threshold) {
                                        val position = resultState.value.topLeft + lastPosition.element
                                        val target = service.findKeyAt(position, false)
                                        // Moving outside all keys counts as dragging away. That
                                        // blocks the tap on release and the lingering preview, and
                                        // drops any neighbour selection.
                                        if (target == null) {
                                            holdJob.cancel()
                                            draggedAway.element = true
                                            candidatesState.value = false
                                            if (selectedKey.element != null) {
                                                if (service.highlightedKey == selectedKey.element) {
                                                    service.highlightedKey = null
                                                }
                                                selectedKey.element = null
                                            }
                                        } else if (target == key) {
                                            draggedAway.element = false
                                            if (service.highlightedKey == selectedKey.element) {
                                                service.highlightedKey = null
                                            }
                                            selectedKey.element = null
                                            candidatesState.value = true
                                        } else {
                                            val distance = hypot(dx, dy)
                                            val insideKey = resultState.value.inflate(distanceLimit).contains(position)
                                            // Whether to switch to the neighbour is decided from
                                            // the current selection, whether the pointer is still
                                            // within distanceLimit of the key, the elapsed time
                                            // and the straight-line travel.
                                            if (KeyGestures.shouldSelectNeighbour(
                                                    selectedKey.element != null, insideKey, elapsed, distance,
                                                    timeLimit, travelLimit,
                                                )
                                            ) {
                                                holdJob.cancel()
                                                draggedAway.element = false
                                                candidatesState.value = false
                                                if (selectedKey.element != target) {
                                                    selectedKey.element = target
                                                    service.highlightedKey = target
                                                    if (service.settings.selectionFeedback) {
                                                        service.performFeedback(HapticEvent.SELECTION_TICK, MotionPreset.DELIBERATE)
                                                    }
                                                }
                                            } else {
                                                draggedAway.element = false
                                            }
                                        }
                                    }
                                } else {
                                    // A recognised swipe cancels the hold job and shows the swipe
                                    // text as the preview. The haptic tick fires only when that
                                    // text changes.
                                    holdJob.cancel()
                                    draggedAway.element = false
                                    candidatesState.value = true
                                    modeState.value = swipeText
                                    if (swipeLabelShown != swipeText) {
                                        if (service.settings.selectionFeedback) {
                                            service.performFeedback(HapticEvent.SELECTION_TICK, MotionPreset.DELIBERATE)
                                        }
                                        swipeLabelShown = swipeText
                                    }
                                }
                            }

                            else -> {}
                        }
                    } else {
                        // An alternates popup is open: follow the finger across its entries
                        val hit = KeyGestures.popupSelectionAt(
                            resultState.value.left + lastPosition.element.x,
                            popup.startFingerWindowX,
                            popup.slideUnlocked,
                            popup.anchorIndex,
                            popup.popupLeftInWindowPx,
                            popup.padPx,
                            popup.cellStepPx,
                            popup.options.size,
                            threshold,
                        )
                        // hit gives the option index under the finger and whether the second row
                        // is unlocked. Both are compared with the stored state to avoid needless
                        // recomposition.
                        val index = hit.selectedIndex
                        val inSecondRow = hit.unlocked
                        if (index != popup.selectedIndex || inSecondRow != popup.slideUnlocked) {
                            val indexChanged = index != popup.selectedIndex
                            pressState.value = AlternatePopupState.withSelection(popup, index, inSecondRow)
                            // No tick fires on the up event, so lifting the finger does not buzz.
                            if (indexChanged && pressed && service.settings.selectionFeedback) {
                                service.performFeedback(HapticEvent.SELECTION_TICK, MotionPreset.DELIBERATE)
                            }
                        }
                    }
                }
                // The break comes after the final event has been processed, so its position counts
                // for selection and for the release actions.
                if (!pressed) {
                    break
                }
            }
            // These values are read here, before the finally block clears pressState and the
            // highlight.
            releasedPopup = pressState.value
            releasedKey = selectedKey.element
        } finally {
            // Runs on normal release, on loss of the pointer and on coroutine cancellation, so the
            // hold job and any registered action never outlive the gesture.
            holdJob.cancel()
            if (actionId >= 0L) {
                val pending = service.pendingKeyAction
                if (pending != null && pending.id == actionId) {
                    service.pendingKeyAction = null
                }
            }
            if (cursorDragging.element) {
                service.isCursorDragActive.value = false
            }
            // Example: a 60 ms plain tap with nothing dragged or popped up, on a width below 500f,
            // keeps its preview. An 80 ms tap does not, because 80 ≥ 75.
            val heldFor = (SystemClock.uptimeMillis() - downTime).coerceAtLeast(0L)
            // Very short taps keep the key preview visible for a moment
            if (candidatesState.value && (key is CharacterKey || key is TextKey) &&
                service.settings.lingerKeyPreview && keyboardWidth < 500f && pressState.value == null &&
                !draggedAway.element && heldFor < 75L
            ) {
                val label = modeState.value
                service.lingeringPreviewKey.value = key
                service.lingeringPreviewLabel.value = label
                service.lingeringPreviewJob?.cancel()
                // The previous linger job is cancelled first, so only the most recent tap's
                // preview timer is running.
                service.lingeringPreviewJob = service.scope.launch(block = PreviewLingerJob(heldFor, service, key))
            }
            // The preview and popup state are always reset, and this gesture's highlight is
            // removed only if it is still the current one.
            candidatesState.value = false
            pressState.value = null
            if (selectedKey.element != null && service.highlightedKey == selectedKey.element) {
                service.highlightedKey = null
            }
            // Without a seen release, a held shift goes back to its earlier state unless the
            // editor locked it, and a temporary numbers switch returns to the alphabetic layer.
            if (!released) {
                if (key == ShiftKeySpec.INSTANCE && service.shiftKeyHeld.value) {
                    service.setShiftKeyHeld(false)
                    service.shiftUsedWhileHeld = false
                    if (!service.shiftLockedByEditor) {
                        service.setShiftEnabled(service.shiftWasActive)
                        service.setCapsLockEnabled(false)
                    }
                }
                if (switchedToNumbers || switchedDuringDrag) {
                    service.numbersModeTemporary = false
                    service.numbersModeLatched = false
                    if (service.keyboardMode == KeyboardLayer.NUMBERS || service.keyboardMode == KeyboardLayer.SYMBOLS) {
                        service.keyboardMode = KeyboardLayer.ALPHABETIC
                    }
                    service.refreshKeyboard()
                }
            }
        }

        // Release actions run only for a real lift when no long press fired. A fired long press
        // has already acted.
        if (released && !longPressFired.element) {
            val popup = releasedPopup
            val chosen = releasedKey
            if (popup != null) {
                // If selectedIndex is out of range, the last option is used.
                val text = popup.options.getOrElse(popup.selectedIndex) { popup.options.last() } as String
                val committed = KeyGestures.resolvePopupText(service.popupContext, text)
                // The commit markers are cleared before committing popup text, so the next commit
                // is not treated as following this one.
                service.lastCommitTimestamp = 0L
                service.lastCommittedText = null
                service.clearComposingState()
                service.commitText(committed)
                // A one-shot shift is turned off after the commit, while caps lock or a held shift
                // stays on.
                if (service.isShiftEnabled() && !service.isCapsLockEnabled() && !service.shiftKeyHeld.value) {
                    service.setShiftEnabled(false)
                }
                service.refreshKeyboard()
            } else if (key == ShiftKeySpec.INSTANCE) {
                // Shift release is tried in this order: chord, used while held, consumed gesture,
                // case change of the selection, latch release, and finally a plain tap.
                val shiftHeld = service.shiftKeyHeld.value
                if (shiftHeld && !shiftLatched) {
                    service.cancelKeyRepeat()
                }
                // Example: sliding from shift onto a letter key and lifting commits that key's
                // value in upper case, unless shift was already used while held.
                val chordKey = if (service.shiftUsedWhileHeld || chosen !is CharacterKey) null else chosen
                service.setShiftKeyHeld(false)
                if (chordKey != null) {
                    service.lastCommitTimestamp = 0L
                    service.lastCommittedText = null
                    // Locale.ROOT keeps the upper-case mapping independent of the device language.
                    service.commitText(chordKey.value.uppercase(Locale.ROOT))
                    if (!service.shiftLockedByEditor) {
                        service.setShiftEnabled(false)
                        service.setCapsLockEnabled(false)
                        service.shiftTapTime = 0L
                    }
                    service.refreshKeyboard()
                } else if (shiftHeld && service.shiftUsedWhileHeld) {
                    service.shiftUsedWhileHeld = false
                    if (!service.shiftLockedByEditor) {
                        service.setShiftEnabled(false)
                        service.setCapsLockEnabled(false)
                        service.shiftTapTime = 0L
                    }
                    service.refreshKeyboard()
                } else if (gestureConsumed.element) {
                    service.shiftUsedWhileHeld = false
                    if (!service.shiftLockedByEditor) {
                        service.setShiftEnabled(service.shiftWasActive)
                        service.setCapsLockEnabled(false)
                    }
                    service.refreshKeyboard()
                } else if (service.cycleSelectionCase()) {
                    // A tap with text selected changed its case; shift stays as it was.
                    if (!shiftLatched) {
                        // Restores both flags saved at touch-down, undoing the shift that was
                        // turned on at down.
                        service.setShiftEnabled(service.shiftWasActive)
                        service.setCapsLockEnabled(service.capsLockWasActive)
                    }
                    service.refreshKeyboard()
                } else if (shiftLatched) {
                    service.releaseShiftLatch()
                    service.refreshKeyboard()
                } else {
                    // Plain tap: an editor lock turns everything off. If shift was on at
                    // touch-down, capsLockPending decides between caps and off. Otherwise shift
                    // stays on and the tap time is stored.
                    service.lastCommitTimestamp = 0L
                    service.lastCommittedText = null
                    val now = System.currentTimeMillis()
                    if (service.shiftLockedByEditor) {
                        service.setCapsLockEnabled(false)
                        service.setShiftEnabled(false)
                        service.shiftTapTime = 0L
                    } else if (service.shiftWasActive) {
                        if (service.capsLockPending) {
                            service.setCapsLockEnabled(true)
                            service.setShiftEnabled(true)
                        } else {
                            service.setCapsLockEnabled(false)
                            service.setShiftEnabled(false)
                        }
                        service.shiftTapTime = 0L
                    } else {
                        service.setShiftEnabled(true)
                        service.setCapsLockEnabled(false)
                        service.shiftTapTime = now
                    }
                    service.refreshKeyboard()
                }
            } else if (switchedDuringDrag) {
                // Release after a slide from "?123": any latch set during the gesture sends the
                // keyboard straight back to the alphabetic layer without typing.
                service.cancelKeyRepeat()
                val latched = service.numbersModeLatched
                service.numbersModeTemporary = false
                service.numbersModeLatched = false
                if (!latched) {
                    // Releasing over a key after sliding off "?123" types that key
                    val position = resultState.value.topLeft + lastPosition.element
                    // Lifting within 8 dp of the mode key gives a null target. If findKeyAt finds
                    // nothing, the last selected key is used.
                    val target = if (resultState.value.inflate(with(layout) { 8.dp.toPx() }).contains(position)) {
                        null
                    } else {
                        service.findKeyAt(position, true) ?: chosen
                    }
                    // Releasing on the emoji key switches to the emoji layer. Every other outcome
                    // returns to the alphabetic layer.
                    if (target == EmojiKey.INSTANCE) {
                        service.keyboardMode = KeyboardLayer.EMOJI
                        service.refreshKeyboard()
                    } else {
                        if (target is CharacterKey || target is TextKey) {
                            service.onKeyTapped(target, false)
                        }
                        service.keyboardMode = KeyboardLayer.ALPHABETIC
                        service.refreshKeyboard()
                    }
                } else {
                    service.keyboardMode = KeyboardLayer.ALPHABETIC
                    service.refreshKeyboard()
                }
            } else if (switchedToNumbers) {
                // A tap on "?123" leaves the NUMBERS layer set at touch-down in place, unless a
                // latch was set during the press, in which case the keyboard returns to the
                // alphabetic layer.
                service.cancelKeyRepeat()
                service.numbersModeTemporary = false
                val latched = service.numbersModeLatched
                service.numbersModeLatched = false
                if (latched) {
                    service.keyboardMode = KeyboardLayer.ALPHABETIC
                }
                service.refreshKeyboard()
            } else if (!gestureConsumed.element && !draggedAway.element) {
                // Swipe text is worked out again from the final position, because the release
                // event may have moved further than the last event processed in the loop.
                val elapsed = (SystemClock.uptimeMillis() - downTime).coerceAtLeast(0L)
                val swipeText = if (chosen == null) {
                    KeyGestures.swipeGestureText(
                        swipeSymbol,
                        lastPosition.element.x - startPosition.x,
                        lastPosition.element.y - startPosition.y,
                        maxUpDrag.element,
                        elapsed,
                        velocityLow,
                        wordThreshold,
                    )
                } else {
                    null
                }
                if (swipeText != null) {
                    service.lastCommitTimestamp = 0L
                    service.commitGestureText(swipeText)
                    service.refreshKeyboard()
                } else {
                    // The selected neighbour wins over the key that was first touched.
                    val target = chosen ?: key
                    // Only taps on space, numpad space or return are recorded, and only when they
                    // last 42 to 480 ms, since until excludes 481. A 120 ms space tap counts, a 30
                    // ms one does not.
                    if (chosen == null &&
                        (key is SpaceKeySpec || key is NumpadSpaceKey || key == ReturnKey.INSTANCE) &&
                        elapsed in 42L until 481L
                    ) {
                        UnimeTypeImeService.recordQuickTap(key)
                    }
                    service.onKeyTapped(target, false)
                }
            }
        }
    }
}
