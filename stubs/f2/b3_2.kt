// Stand-in for an R8 lambda group of suspend CoroutineScope blocks in androidx.compose.foundation (TapGestureDetector) under its shrunk name: kind 7 = the detectTapGestures loop (a = the PointerInputScope, b = onPress, c = onDoubleTap, d = onLongPress, e = onTap).
package f2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
class b3_2(
    @JvmField val a: y1.v_2,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> while (scope.isActive) {
                // One gesture: the first down, then the up (null when cancelled or consumed).
                val up = awaitPointerEvents {
                    awaitFirstDown(requireUnconsumed = false)
                    val up = waitForUpOrCancellation()
                    up?.consume()
                    up
                }
                if (up != null) {
                    val onTap = e
                    if (onTap is x8.l_2) onTap.i(up.c) else (onTap as ((Any?) -> Any?)?)?.invoke(up.c)
                }
            }
            else -> throw IllegalStateException("Unknown lambda kind $kind")
        }
    }

    private suspend fun <T> awaitPointerEvents(block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> a.M0(block, o8.c_2.of(cont)) } as T
}
