// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt: awaitFirstDown and waitForUpOrCancellation over the pointer events the scope hands out.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Waits for the first pointer that goes down (unconsumed, when requireUnconsumed). */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) })
    return event.changes[0]
}

/** Waits until every pointer is up (returns the first change) or the gesture is consumed or leaves the bounds (returns null). */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { !it.pressed && it.previousPressed }) {
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed || isOutOfBounds(it.c, size) }) {
            return null
        }
        val check = awaitPointerEvent(PointerEventPass.Final)
        if (check.changes.any { it.isConsumed }) {
            return null
        }
    }
}

private fun isOutOfBounds(position: Long, size: Long): Boolean {
    val x = java.lang.Float.intBitsToFloat((position ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat(position.toInt())
    val w = (size ushr 32).toInt()
    val h = size.toInt()
    return x < 0f || y < 0f || x > w || y > h
}
