/*
 * Runs one of two suspending jobs, picked by which constructor built the object. Kind 0 requests a
 * token and, on success, clears the loading flag and launches a token request on the repository's
 * scope. On failure it clears the flag and may set a fallback message. Kind 1 registers a mutator
 * on a holder and runs a suspending block between calls on that holder's b member, then clears the
 * mutator.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import app.memory.CreditsState
import app.memory.TokenRequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Both kinds share these fields. Kind 1 stores priority, mutex, block and receiver in onSuccess,
 * cache, lifecycleOwner and result, and the casts in invoke1 depend on that mapping.
 */
class RefreshCoroutine2 private constructor(
    private val kind: Int,
    private val context: Context?,
    private val repository: CreditsState?,
    private val loadingState: t0.x0_2<Boolean>?,
    private val onSuccess: Any?,
    private val cache: Any?,
    private val lifecycleOwner: Any?,
    private val result: Any?,
    private val fallback: t0.x0_2<String>?
) {
    /**
     * This constructor builds kind 0. Here lifecycleOwner and result carry two message strings,
     * and completion is never stored.
     */
    constructor(
        context: Context,
        repository: CreditsState,
        loadingState: t0.x0_2<Boolean>,
        onSuccess: () -> Unit,
        cache: () -> Unit,
        lifecycleOwner: String,
        result: String,
        fallback: t0.x0_2<String>,
        completion: Any? = null // the Java caller's trailing continuation slot, unused
    ) : this(0, context, repository, loadingState, onSuccess, cache, lifecycleOwner, result, fallback)

    constructor(
        priority: v.q0_2,
        mutex: v.t0_2,
        block: androidx.lifecycle.m0_2,
        receiver: x.j
    ) : this(1, null, null, null, priority, mutex, block, receiver, null)

    suspend operator fun invoke(scope: CoroutineScope): Any? = if (kind == 0) invoke0() else invoke1(scope)

    private suspend fun invoke0(): Any? {
        // Only kind 0 sets loadingState, so this non-null assertion assumes kind 0.
        val loading = loadingState!!
        val tokenResult = runCatching {
            val options = ArrayList<Any>()
            options.add(g7.a_2())
            val request = w3.k_2(options.toList())
            val response = w3.d_2.a(context!!, request) as w3.l_2
            a9.a_2.v(response.a.a as Bundle).b
        }
        val repo = repository!!
        // The launch is not awaited, so invoke0 can return before the token request finishes.
        tokenResult.onSuccess { token ->
            loading.value = false
            val callback = SettingsCallback(onSuccess as () -> Unit, repo, cache as () -> Unit, 2)
            repo.coroutineScope.launch(
                block = androidx.lifecycle.SuspendBlock(TokenRequestCoroutine(repo, token as String, null, 0), callback, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        val error = tokenResult.exceptionOrNull()
        if (error != null) {
            loading.value = false
            // x3.a_2 failures leave the message unchanged; x3.d_2 gets its own message.
            if (error !is x3.a_2) {
                // For example, an x3.d_2 failure shows the lifecycleOwner string, and any other
                // failure except x3.a_2 shows the result string.
                fallback!!.value = if (error !is x3.d_2) result as String else lifecycleOwner as String
            }
        }
        return Unit
    }

    private suspend fun invoke1(scope: CoroutineScope): Any? {
        val mutex = cache as v.t0_2
        // The context must contain a Job, or the non-null assertion throws.
        val mutator = v.s0_2(onSuccess as v.q0_2, scope.coroutineContext[Job]!!)
        v.t0_2.a(mutex, mutator)
        val lock = mutex.b
        // The outer finally calls f(null) on the same object however the block ends, and the inner
        // finally first clears the mutator.
        lock.d()
        try {
            try {
                return (lifecycleOwner as suspend x.j.() -> Any?).invoke(result as x.j)
            } finally {
                // Clear the current mutator only while it is still this one.
                val current = mutex.a
                // The compare-and-set is retried only while the slot still holds this mutator. If
                // another mutator has replaced it, the loop stops and leaves the slot alone.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            lock.f(null)
        }
    }
}
