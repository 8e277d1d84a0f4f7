// Stand-in for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle on the Lifecycle stand-in (w_2): runs the block each time the lifecycle reaches the state, cancels it when it falls below, returns once destroyed.
@file:JvmName("RepeatOnLifecycleKt")

package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun w_2.repeatOnLifecycle(state: p_2, block: suspend CoroutineScope.() -> Unit) {
    require(state !== p_2.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (getCurrentState() === p_2.DESTROYED) return
    coroutineScope {
        // Dispatchers.Main.immediate of the stand-in main dispatcher.
        withContext(n9.m_2.a.l) {
            if (getCurrentState() === p_2.DESTROYED) return@withContext
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startWorkEvent = o.upTo(state)
                    val cancelWorkEvent = o.downFrom(state)
                    val mutex = Mutex()
                    val created = LifecycleEventObserver { _, event ->
                        if (event === startWorkEvent) {
                            launchedJob = this@coroutineScope.launch {
                                mutex.withLock { coroutineScope { block() } }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event === cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event === o.ON_DESTROY && cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                    observer = created
                    a(created)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let { e(it) }
            }
        }
    }
}
