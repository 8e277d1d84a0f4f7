// Stand-in for androidx.compose.runtime.Recomposer under its real name: the behaviour is in t0.t1_2; join() waits for shutdown.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first

open class Recomposer(effectCoroutineContext: CoroutineContext) : t0.t1_2(effectCoroutineContext) {
    /** Suspends until this recomposer has shut down. */
    suspend fun join() {
        t.first { (it as t0.q1_2) <= t0.q1_2.ShutDown }
    }
}
