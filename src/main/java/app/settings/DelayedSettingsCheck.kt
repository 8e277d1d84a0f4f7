/*
 * Loads the service models with a 600 ms pause, but only when enabled is true and both the key and
 * URL values are non-blank. In every other case it returns at once without waiting. The two
 * trailing false flags are passed to loadServiceModels, where ImmediateSettingsCheck passes true
 * and true.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.delay

class DelayedSettingsCheck(private val enabled: Boolean, private val keyState: t0.x0_2<String>, private val urlState: t0.x0_2<String>, private val modeState: t0.x0_2<String>, private val modelState: t0.x0_2<String>, private val providerName: String, private val scopeState: t0.x0_2<String>, private val tokenState: t0.x0_2<String>, private val endpointState: t0.x0_2<String>, private val statusState: t0.x0_2<Boolean>, private val errorState: t0.x0_2<String?>, private val errorMessage: String, private val context: Context) {
    suspend fun run() {
                if (!enabled) return
                // Blank also covers whitespace-only text, so a key of "  " skips the load.
                if (keyState.value.isBlank() || urlState.value.isBlank()) return
                // The pause comes after both checks, so it only delays a load that will actually
                // run.
                delay(600)
                loadServiceModels(
                    modeState,
                    modelState,
                    keyState,
                    urlState,
                    providerName,
                    scopeState,
                    tokenState,
                    endpointState,
                    statusState,
                    errorState,
                    errorMessage,
                    context,
                    false,
                    false,
                )
            }
}
