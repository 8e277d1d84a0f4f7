package app.ime.ui

import androidx.compose.runtime.MutableState
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The hold timer of one key press, started at key down in the service scope and cancelled by the
 * gesture when the press ends or a drag takes over. After 380 ms of holding, the delete key starts
 * repeating (a tick every 75 ms: characters for the first 12 ticks, then whole words), and any other
 * key runs the long-press action it registered (alternates popup, space-bar cursor drag) while that
 * action is still this press's.
 */
class KeyHoldJob(
    private val longPressFired: Ref.BooleanRef,
    private val key: TextMetrics,
    private val gestureConsumed: Ref.BooleanRef,
    private val service: UnimeTypeImeService,
    private val selectedKey: Ref.ObjectRef<*>,
    private val actionId: Long,
    private val density: Any?,
    private val edge: HorizontalPosition?,
    private val lastPosition: Ref.ObjectRef<*>,
    private val cursorDragging: Ref.BooleanRef,
    private val dragLastX: Ref.FloatRef,
    private val dragLastTime: Ref.LongRef,
    private val dragRemainder: Ref.FloatRef,
    private val metricsState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val pressState: MutableState<AlternatePopupState?>,
    private val candidatesState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(LONG_PRESS_MS)
        // A press that already became a drag, a neighbour selection or a cursor drag has no hold.
        if (!scope.isActive || gestureConsumed.element || cursorDragging.element || selectedKey.element != null) return
        if (key == DeleteKey.INSTANCE) {
            longPressFired.element = true
            candidatesState.value = false
            var ticks = 0
            while (scope.isActive) {
                ticks++
                service.repeatCount = ticks
                if (ticks <= CHARACTER_TICKS) {
                    service.clearPending()
                    UnimeTypeImeService.performHaptic(service, HapticEvent.DELETE_REPEAT_CHAR)
                } else {
                    service.deleteWordBackward()
                    UnimeTypeImeService.performHaptic(service, HapticEvent.DELETE_REPEAT_WORD, ticks)
                }
                delay(REPEAT_MS)
            }
            return
        }
        val pending = service.pendingKeyAction
        if (actionId >= 0L && pending != null && pending.id == actionId) {
            service.pendingKeyAction = null
            pending.action.a()
        }
    }

    private companion object {
        const val LONG_PRESS_MS = 380L
        const val REPEAT_MS = 75L
        const val CHARACTER_TICKS = 12
    }
}
