package app.settings

import androidx.compose.runtime.MutableState
import app.memory.AppSettings2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// Refreshes the settings status every 500 ms until cancelled.
class StatusPollerCoroutine(
    private val settings: AppSettings2,
    private val connectedState: MutableState<Boolean>,
    private val detailsState: MutableState<Boolean>,
    private val variant: Int,
) : functions.BinaryFunction {
    /** The Java caller's shape: the three values, its continuation slot (unused) and the variant. */
    constructor(settings: AppSettings2, connectedState: MutableState<Boolean>, detailsState: MutableState<Boolean>, completion: Any?, variant: Int) : this(settings, connectedState, detailsState, variant)

    /** Called as a suspend lambda (scope, continuation), as the effect that the Java caller hands it to calls it. */
    override fun h(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke() {
        // This loop ends only when the coroutine is cancelled, which is raised at delay.
        while (true) {
            val configured = settings.isKeyboardEnabled()
            connectedState.value = configured
            detailsState.value = settings.isDefaultIme()
            delay(500L)
        }
    }
}
