/*
 * Runs one of three suspend bodies picked by the constructor used: a device-code sign-in flow, a
 * conversion fetch, or a call into u2.n_2.d with cancellation handling. The eight private fields
 * are shared by all variants but hold different values in each, so every body casts them back to
 * the types its own constructor passed in. Build the task once, then call invoke with the caller's
 * scope.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.memory.AppSettings2
import app.memory.ConversionSource
import app.memory.CreditsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Several suspend bodies share this class; [variant] selects the one that runs.
class PaywallSuspendTask private constructor(
    private val variant: Int,
    private val context: Any,
    private val url: Any,
    private val loadingState: Any,
    private val errorState: Any,
    private val repository: Any,
    private val onDone: Any,
    private val resultState: Any,
) {
    /**
     * Variant 0: failureMessage is kept in url and onSignedIn in resultState; completion is
     * dropped.
     */
    constructor(
        repository: CreditsState,
        onDone: () -> Unit,
        onSignedIn: () -> Unit,
        loadingState: MutableState<String?>,
        context: Context,
        failureMessage: String,
        errorState: MutableState<String?>,
        completion: Any? = null, // the Java callers' trailing continuation slot, unused
    ) : this(0, context, failureMessage, loadingState, errorState, repository, onDone, onSignedIn)

    /**
     * Variant 1: settings goes into repository and fallbackError into onDone, which is where
     * fetchConversion reads them.
     */
    constructor(
        context: Context,
        settings: AppSettings2,
        url: String,
        loadingState: MutableState<String?>,
        fallbackError: String,
        errorState: MutableState<String?>,
        resultState: MutableState<Boolean>,
        completion: Any? = null, // the Java callers' trailing continuation slot, unused
    ) : this(1, context, url, loadingState, errorState, settings, fallbackError, resultState)

    /**
     * Variant 2: the fields do not match their names here; for example, secondGate lands in
     * context and owner in onDone.
     */
    constructor(
        inputScope: y1.v_2,
        owner: x.a1_2,
        endCallback: j5.l0_2,
        updateCallback: c0.o,
        firstGate: x.w_2,
        secondGate: x.w_2,
        cancelCallback: h0.x_2,
    ) : this(2, secondGate, cancelCallback, updateCallback, firstGate, inputScope, owner, endCallback)

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (variant) {
            0 -> startCheckout()
            1 -> fetchConversion()
            else -> runSwitch(scope)
        }
    }

    private suspend fun startCheckout() {
        val repo = repository as CreditsState
        val codeState = loadingState as MutableState<String?>
        // A null device code ends the task at once, leaving both states and both callbacks
        // untouched.
        val deviceCode = repo.request() ?: return
        codeState.value = deviceCode.userCode
        val context = context as Context
        val launch = runCatching {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deviceCode.verificationUri),
            )
            context.startActivity(intent)
        }
        // A failed browser launch only writes failureMessage to errorState; polling still goes
        // ahead.
        if (launch.exceptionOrNull() != null) {
            (errorState as MutableState<String?>).value = url as String
        }
        repo.poll(deviceCode)
        // The user code is cleared only after poll returns. onDone then always runs, and
        // onSignedIn follows only when the store reports a current account.
        codeState.value = null
        val onDone = onDone as () -> Unit
        onDone()
        if (repo.store.currentAccount() != null) {
            (resultState as () -> Unit)()
        }
    }

    private suspend fun fetchConversion() {
        val context = context as Context
        val appSettings = repository as AppSettings2
        val url = url as String
        val result = runCatching {
            val provider = appSettings.activeProvider()
            ConversionSource(context, provider).run(url, null)
        }
        // On success the converted result goes into loadingState. On failure errorState gets the
        // exception message, or fallbackError when that message is null. Either way resultState
        // ends as false.
        val codeState = loadingState as MutableState<String?>
        result.onSuccess { codeState.value = it }
        result.exceptionOrNull()?.let { error ->
            (errorState as MutableState<String?>).value = error.message ?: (onDone as String)
        }
        (resultState as MutableState<Boolean>).value = false
    }

    private suspend fun runSwitch(scope: CoroutineScope) {
        val sw = onDone as x.a1_2
        // Only CancellationException is caught; any other exception from this call propagates out
        // of invoke.
        try {
            u2.n_2.d(
                repository as y1.v_2,
                x.t_2(
                    context as x.w_2,
                    y8.r_2(0),
                    sw.w,
                    resultState as j5.l0_2,
                    url as h0.x_2,
                    errorState as x.w_2,
                    loadingState as c0.o,
                    null,
                ),
            )
        } catch (e: CancellationException) {
            // Report the cancellation; only rethrow once the scope itself is no longer active.
            sw.A?.trySend(x.l_2.a)
            if (!scope.isActive) {
                throw e
            }
        }
    }
}
