/*
 * Runs one of three pointer-input routines picked by kind: a single press that reports its down
 * position, an endless loop that reports a boolean for every event, or a tracker that keeps a
 * state object's pointer id and position current until no pointer is pressed. The callback is cast
 * to the type the chosen kind needs, so the caller must pair each kind with a matching callback.
 */
package app.location

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

class LocationPollCoroutine(
    private val callback: Any?,
    private val kind: Int
) {
    /**
     * Kind 0 polls, kind 1 collects, and any other value combines.
     */
    suspend operator fun invoke(scope: AwaitPointerEventScope): Any? {
        return when (kind) {
            0 -> poll(scope)
            1 -> collect(scope)
            else -> combine(scope)
        }
    }

    /**
     * The down change is consumed and its position is reported before waiting for the up change,
     * which may be null; in that case nothing more is consumed.
     */
    private suspend fun poll(scope: AwaitPointerEventScope): Any? {
        val down = a9.a_2.g(scope) as PointerInputChange
        down.consume()
        (callback as (Offset) -> Unit)(down.position)
        val up = x.t1_2.g(scope, PointerEventPass.Main) as PointerInputChange?
        up?.consume()
        return Unit
    }

    /**
     * This loop never returns, so it ends only when the surrounding scope is cancelled.
     */
    private suspend fun collect(scope: AwaitPointerEventScope): Nothing {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            (callback as (Boolean) -> Unit)(!z9.d_2.J(event))
        }
    }

    private suspend fun combine(scope: AwaitPointerEventScope): Any? {
        val state = callback as v.i_2
        val down = x.t1_2.c(scope, 2) as PointerInputChange
        // State field h holds the tracked pointer id and field b holds that pointer's last
        // position.
        state.h = down.id
        state.b = down.position
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            // Only pressed changes are kept. For example, if A and B are pressed and A lifts, B
            // becomes the tracked pointer.
            val pressed = ArrayList<PointerInputChange>(changes.size)
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.pressed) {
                    pressed.add(change)
                }
            }
            // Follow the tracked pointer, or the last pressed one if it was lifted.
            val selected = pressed.firstOrNull { it.id == state.h } ?: pressed.lastOrNull()
            if (selected != null) {
                state.h = selected.id
                state.b = selected.position
            }
            // Once every pointer is released, h is reset to id -1 before returning.
            if (pressed.isEmpty()) {
                state.h = PointerId(-1L)
                return Unit
            }
        }
    }
}
