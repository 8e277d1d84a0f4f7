// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy under its shrunk name (g = its coroutine-context key).
package f2

import kotlin.coroutines.CoroutineContext

interface a2_2 : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = g

    /** Runs an infinite animation step; a policy may cancel or pause it. */
    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R

    companion object {
        /** InfiniteAnimationPolicy.Key */
        @JvmField
        val g: CoroutineContext.Key<a2_2> = object : CoroutineContext.Key<a2_2> {}
    }
}
