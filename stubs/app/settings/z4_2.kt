// Stand-in for the coroutineScope block of androidx.compose.foundation.MutatorMutex.mutateWith(receiver, priority, block) under an app-looking shrunk name: runs the block on its receiver while holding the mutex (v.t0_2), cancelling a running lower-priority mutation.
package app.settings

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class z4_2(
    @JvmField val priority: Any?,
    @JvmField val mutex: Any?,
    @JvmField val block: Any?,
    @JvmField val receiver: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutatorMutex = mutex as v.t0_2
        val mutator = v.s0_2(priority as v.q0_2, scope.coroutineContext[Job]!!)
        v.t0_2.a(mutatorMutex, mutator)
        return mutatorMutex.b.withLock {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as x8.p_2).h(receiver, o8.c_2.of(cont)) }
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }
}
