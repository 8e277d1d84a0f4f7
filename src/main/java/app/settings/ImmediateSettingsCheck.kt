/*
 * Loads the service models at once, with no enabled check, no blank-field check and no delay. It
 * passes the same state values as DelayedSettingsCheck, but with true for both trailing flags.
 */
package app.settings

import android.content.Context

class ImmediateSettingsCheck(private val modeState: t0.x0_2<String>, private val keyState: t0.x0_2<String>, private val urlState: t0.x0_2<String>, private val modelState: t0.x0_2<String>, private val providerName: String, private val scopeState: t0.x0_2<String>, private val tokenState: t0.x0_2<String>, private val endpointState: t0.x0_2<String>, private val statusState: t0.x0_2<Boolean>, private val errorState: t0.x0_2<String?>, private val errorMessage: String, private val context: Context, completion: Any? = null) {
    suspend fun run() {
                // The order here is mode, key, URL, model. loadServiceModels receives the values
                // exactly in this order.
                loadServiceModels(
                    modeState,
                    keyState,
                    urlState,
                    modelState,
                    providerName,
                    scopeState,
                    tokenState,
                    endpointState,
                    statusState,
                    errorState,
                    errorMessage,
                    context,
                    true,
                    true,
                )
            }
}
