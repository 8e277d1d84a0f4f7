package app.ime.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The hold timer of one key press, started at key down in the service scope and cancelled by the
 * gesture when the press ends or a drag takes over. The press's hold is SuggestionLayoutJob: after
 * 380 ms the delete key repeats, a character or text key opens its alternates popup under the key
 * and the space bar starts cursor dragging. This hands it the press's refs and states, with the
 * finger's position packed as an Offset.
 */
class KeyHoldJob(
    private val longPressFired: Ref.BooleanRef,
    private val key: TextMetrics,
    private val gestureConsumed: Ref.BooleanRef,
    private val service: UnimeTypeImeService,
    private val selectedKey: Ref.ObjectRef<*>,
    private val actionId: Long,
    private val density: Density,
    private val edge: HorizontalPosition?,
    private val lastPosition: Ref.ObjectRef<Offset>,
    private val cursorDragging: Ref.BooleanRef,
    private val dragLastX: Ref.FloatRef,
    private val dragLastTime: Ref.LongRef,
    private val dragRemainder: Ref.FloatRef,
    private val metricsState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val pressState: MutableState<AlternatePopupState?>,
    private val candidatesState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val position = Ref.LongRef()
        val offset = lastPosition.element
        position.element = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
        SuggestionLayoutJob(
            longPressFired, key, gestureConsumed, service, selectedKey, actionId, density,
            edge ?: HorizontalPosition.CENTER, position, cursorDragging, dragLastX, dragLastTime, dragRemainder,
            metricsState as MutableState<Rect>, resultState as MutableState<Rect>, pressState, candidatesState,
        ).invoke(scope)
    }
}
