// Stand-in for the awaitEachGesture block of foundation's detectDragGestures (the drag detection a DragGestureNode runs) under its shrunk name: one gesture from first down through touch slop and drag to up or cancel.
package x

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * a = shouldAwaitTouchSlop, b = overSlop (packed Offset in g), c = orientationLock (null: any direction),
 * d = onDragStart(down, slopTriggerChange, overSlop), e = onDrag(change, dragAmount), f = onDragCancel,
 * g = onDragEnd(up). Offsets reach the callbacks boxed (l1.b_2).
 */
class t_2(
    @JvmField val a: w_2,
    @JvmField val b: y8.r_2,
    @JvmField val c: n0_2?,
    @JvmField val d: j5.l0_2,
    @JvmField val e: h0.x_2,
    @JvmField val f: w_2,
    @JvmField val g: c0.o,
    completion: o8.c_2?,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // The scope hands each pointer event out once (its passes are not replayed), so the down seen in the
        // Initial pass is also the down of the Main pass.
        val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = a.a() as Boolean
        if (!awaitTouchSlop) down.consume()
        b.g = 0L
        var drag: PointerInputChange?
        if (awaitTouchSlop) {
            val touchSlop = android.view.ViewConfiguration.getTouchSlop() * ((scope as? y1.v_2)?.density ?: 1f)
            do {
                drag = scope.awaitPointerSlopOrCancellation(down.a, touchSlop)
            } while (drag != null && !drag.isConsumed)
        } else {
            drag = down
        }
        if (drag == null) return
        d.g(down, drag, l1.b_2(b.g))
        e.h(drag, l1.b_2(b.g))
        val up = scope.drag(drag.a)
        if (up == null) f.a() else g.i(up)
    }

    /**
     * Waits until the pointer has moved past the touch slop (on the locked axis, if any): consumes that change,
     * keeps the movement beyond the slop in b and returns the change; null when the pointer is lifted or the
     * change is consumed elsewhere. If the pointer goes up while another is down, that one is followed.
     */
    private suspend fun AwaitPointerEventScope.awaitPointerSlopOrCancellation(
        pointerId: Long,
        touchSlop: Float,
    ): PointerInputChange? {
        if (currentEvent?.changes?.any { it.a == pointerId && !it.d } == true) return null
        var pointer = pointerId
        var totalX = 0f
        var totalY = 0f
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.a == pointer } ?: return null
            if (change.isConsumed) return null
            if (changedToUp(change)) {
                pointer = event.changes.firstOrNull { it.d }?.a ?: return null
                continue
            }
            totalX += l1.b_2.x(change.c) - l1.b_2.x(change.g)
            totalY += l1.b_2.y(change.c) - l1.b_2.y(change.g)
            val postSlop = postSlopOffset(totalX, totalY, touchSlop) ?: continue
            change.consume()
            b.g = postSlop
            return change
        }
    }

    /** The movement past the slop as a packed Offset, or null while still within it. */
    private fun postSlopOffset(x: Float, y: Float, touchSlop: Float): Long? {
        when (c) {
            null -> {
                val distance = Math.sqrt((x * x + y * y).toDouble()).toFloat()
                if (distance < touchSlop) return null
                val scale = touchSlop / distance
                return l1.b_2.pack(x - x * scale, y - y * scale)
            }
            n0_2.Horizontal -> {
                if (Math.abs(x) < touchSlop) return null
                return l1.b_2.pack(x - Math.signum(x) * touchSlop, y)
            }
            n0_2.Vertical -> {
                if (Math.abs(y) < touchSlop) return null
                return l1.b_2.pack(x, y - Math.signum(y) * touchSlop)
            }
        }
    }

    /**
     * Hands each movement of the pointer (on the locked axis, if any) to onDrag and consumes it, until the last
     * pointer goes up (returns that change) or a movement is consumed elsewhere or the pointer is gone (null).
     */
    private suspend fun AwaitPointerEventScope.drag(pointerId: Long): PointerInputChange? {
        var pointer = pointerId
        while (true) {
            val change = awaitDragOrUp(pointer) ?: return null
            if (change.isConsumed) return null
            if (changedToUp(change)) return change
            e.h(change, l1.b_2(l1.b_2.d(change.c, change.g)))
            change.consume()
            pointer = change.a
        }
    }

    private suspend fun AwaitPointerEventScope.awaitDragOrUp(pointerId: Long): PointerInputChange? {
        var pointer = pointerId
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.a == pointer } ?: return null
            if (changedToUp(change)) {
                val otherDown = event.changes.firstOrNull { it.d } ?: return change
                pointer = otherDown.a
            } else if (moved(change)) {
                return change
            }
        }
    }

    private fun changedToUp(change: PointerInputChange): Boolean = !change.d && change.h

    private fun moved(change: PointerInputChange): Boolean {
        val dx = l1.b_2.x(change.c) - l1.b_2.x(change.g)
        val dy = l1.b_2.y(change.c) - l1.b_2.y(change.g)
        return when (c) {
            null -> dx != 0f || dy != 0f
            n0_2.Horizontal -> dx != 0f
            n0_2.Vertical -> dy != 0f
        }
    }
}
