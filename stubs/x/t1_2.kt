// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its shrunk name: c = awaitFirstDown (requireUnconsumed = false), g = waitForUpOrCancellation(pass).
package x

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

object t1_2 {
    /** NoPressGesture: the onPress that does nothing. */
    @JvmField
    val a: suspend Any?.(Any?) -> Unit = { }

    /** awaitFirstDown with the R8-bound defaults: `mask` bit 1 leaves the pass at Main; the down need not be unconsumed. */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, mask: Int): Any? =
        scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)

    /** waitForUpOrCancellation(pass). */
    @JvmStatic
    suspend fun g(scope: AwaitPointerEventScope, pass: PointerEventPass): Any? =
        scope.waitForUpOrCancellation(pass)
}
