// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos: a frame wait that the context's InfiniteAnimationPolicy (f2.a2_2) may intercept.
package androidx.compose.ui.platform

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

/** Waits for the next frame like withFrameNanos; when the context holds an f2.a2_2 policy, the wait runs through it. */
suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R {
    val policy = coroutineContext[f2.a2_2.g]
    return if (policy == null) withFrameNanos(onFrame) else policy.onInfiniteOperation { withFrameNanos(onFrame) }
}
