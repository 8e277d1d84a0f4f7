package app.settings

import androidx.compose.runtime.MutableState
import app.memory.AppSettings2
import kotlinx.coroutines.delay

// Refreshes the settings status every 500 ms until cancelled.
class StatusPollerCoroutine(
    private val settings: AppSettings2,
    private val connectedState: MutableState<Boolean>,
    private val detailsState: MutableState<String?>,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // This loop ends only when the coroutine is cancelled, which is raised at delay.
        while (true) {
            val configured = settings.isConfigured()
            connectedState.value = configured
            detailsState.value = settings.details()
            delay(500L)
        }
    }
}
