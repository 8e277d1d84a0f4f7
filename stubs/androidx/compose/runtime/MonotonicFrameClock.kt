// Stand-in for androidx.compose.runtime.withFrameNanos: suspends until the next frame of the stand-in frame clock (t0.FrameClock)
// and returns onFrame(frameTimeNanos).
package androidx.compose.runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> t0.FrameClock.INSTANCE.u(onFrame, cont) } as R
