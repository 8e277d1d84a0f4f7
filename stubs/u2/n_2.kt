// Stand-in for foundation gesture/modifier helpers under the shrunk name u2.n_2: d = PointerInputScope.awaitEachGesture (a Kotlin suspend function, so Kotlin and Java callers both reach it), e = a Modifier with a Dp value.
package u2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
object n_2 {
    /**
     * awaitEachGesture(block): inside awaitPointerEventScope, runs block for each gesture while the caller is
     * active, then waits until every pointer is up; a gesture cancelled while the caller is still active also waits
     * for the pointers to go up and the next gesture starts. The block is a suspend function of the
     * AwaitPointerEventScope, or an app object with a suspend invoke/run on that scope (see i9.a0_2.block).
     */
    @JvmStatic
    suspend fun d(scope: y1.v_2, block: Any?) {
        val context = coroutineContext
        val body = (if (block is Function2<*, *, *>) block else i9.a0_2.block(block)) as Function2<Any?, Any?, Any?>
        val eachGesture: suspend (AwaitPointerEventScope) -> Unit = { events ->
            while (context.isActive) {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(events, cont) }
                    awaitAllPointersUp(events)
                } catch (e: CancellationException) {
                    if (context.isActive) awaitAllPointersUp(events) else throw e
                }
            }
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> scope.M0(eachGesture, o8.c_2.of(cont)) }
    }

    private suspend fun awaitAllPointersUp(events: AwaitPointerEventScope) {
        if (events.currentEvent?.changes?.any { it.pressed } != true) return
        do {
            val event = events.awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }

    /** Modifier with a Dp parameter (drawn effect only): the modifier as given, nothing is drawn. */
    @JvmStatic
    fun e(modifier: f1.q_2?, dp: Float): f1.q_2? = modifier

    /** Modifier.border(width, color, shape) (drawn effect only): the modifier as given, nothing is drawn. */
    @JvmStatic
    fun e(modifier: f1.q_2?, width: Float, color: Long, shape: g0.d_2?): f1.q_2? = modifier
}
