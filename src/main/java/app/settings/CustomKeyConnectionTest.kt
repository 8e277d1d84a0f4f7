/*
 * Tests a custom-key connection by sending a fixed ping prompt through ConversionSource, and saves
 * the provider settings only when the reply is OK. On acceptance it writes the provider name,
 * trimmed base URL and model, clears the connection-ok flags, and records a consent scope when
 * consent is on. It then stores the key through credentialStore, and only after that sets the
 * service mode to CUSTOM_KEY and marks the connection as ok. Every outcome ends by writing
 * statusMessage, then testingState, then calling onDone.
 */
package app.settings

import android.content.Context
import app.consent.consentScopeOf
import app.memory.AnalyticsEvent
import app.memory.AppSettings
import app.memory.AppSettings2
import app.memory.CardKind
import app.memory.ClientPlatform
import app.memory.ConversionAction
import app.memory.ConversionSource
import app.memory.ProductAnalytics
import app.memory.ProviderType

/**
 * okStatus, failStatus and fallbackMessage are the three possible status texts, and run chooses
 * one of them from its outcome.
 */
class CustomKeyConnectionTest(private val onDone: () -> Unit, private val context: Context, private val config: AppSettings, private val prefsHelper: AppSettings2, private val provider: ProviderType, private val baseUrl: String, private val apiKey: String, private val model: String, private val okStatus: String, private val failStatus: String, private val connectedState: t0.x0_2<Boolean>, private val statusMessage: t0.x0_2<String>, private val fallbackMessage: String, private val testingState: t0.x0_2<Boolean>) {
    /** The Java caller's shape: it hands the URL, model and key in that order (AppSettings' order), then its continuation slot (unused). */
    constructor(onDone: () -> Unit, context: Context, config: AppSettings, prefsHelper: AppSettings2, provider: ProviderType, baseUrl: String, model: String, apiKey: String, okStatus: String, failStatus: String, connectedState: t0.x0_2<Boolean>, statusMessage: t0.x0_2<String>, fallbackMessage: String, testingState: t0.x0_2<Boolean>, completion: Any?) : this(onDone, context, config, prefsHelper, provider, baseUrl, apiKey, model, okStatus, failStatus, connectedState, statusMessage, fallbackMessage, testingState)

    suspend fun run() {
                val result = runCatching {
                    // The call is not streamed and is capped at 64 tokens. Any exception thrown
                    // while building the source or completing is captured as a failure result
                    // instead of escaping run.
                    ConversionSource(context, config).complete(
                        systemPrompt = "Return OK only. Do not explain.",
                        request = "ping",
                        maxTokens = 64,
                        action = ConversionAction.CONVERT,
                        stream = false,
                    )
                }
                result.onSuccess { reply ->
                    val accepted = reply.trim().equals("OK", ignoreCase = true)
                    if (accepted) {
                        val prefs = prefsHelper
                        // This is read before any write below, so it reflects the mode in effect
                        // before this test. It is true whenever that mode was anything other than
                        // CUSTOM_KEY.
                        val wasByok = prefs.serviceMode() != CardKind.CUSTOM_KEY
                        val trimmedUrl = baseUrl.trim().trimEnd('/')
                        val trimmedKey = apiKey.trim()
                        val trimmedModel = model.trim()
                        val preferences = prefs.prefs
                        // This first batch removes both connection-ok flags, so they stay cleared
                        // until the key has been stored further down.
                        val editor = preferences.edit()
                            .putString("byok_provider_v2", provider.name)
                            .putString(AppSettings2.baseUrlKey(provider), trimmedUrl)
                            .putString(AppSettings2.modelKey(provider), trimmedModel)
                            .remove("last_connection_ok")
                            .remove(AppSettings2.connectionOkKey(provider))
                        // With consent given, remember the scope of the new custom-key settings
                        if (preferences.getBoolean("ai_consent", false) && trimmedUrl.isNotEmpty() && trimmedKey.isNotEmpty()) {
                            // The scope is derived from the current settings state combined with
                            // the trimmed URL, model, key, provider and CUSTOM_KEY. It is skipped
                            // when the URL or key is empty after trimming.
                            val scope = consentScopeOf(
                                AppSettings.`copy$default`(prefs.buildSettingsState(),
                                    trimmedUrl,
                                    trimmedModel,
                                    trimmedKey,
                                    provider,
                                    CardKind.CUSTOM_KEY, false, null, null, null, false, null, 2097120,
                                )
                            )
                            // The stored set is copied before it is changed, because a set
                            // returned by SharedPreferences must not be modified. The previous
                            // single scope and the new one are then merged into it, and duplicates
                            // collapse.
                            val scopes = preferences.getStringSet("ai_consent_scopes_v2", null)?.toMutableSet() ?: LinkedHashSet()
                            preferences.getString("ai_consent_scope_v2", null)?.let { scopes.add(it) }
                            scopes.add(scope)
                            editor.putString("ai_consent_scope_v2", scope).putStringSet("ai_consent_scopes_v2", scopes)
                        }
                        editor.apply()
                        prefs.credentialStore.encryptAndStore(trimmedKey, provider)
                        // This second batch runs only after encryptAndStore returns, so CUSTOM_KEY
                        // mode and the ok flags are never saved ahead of the key.
                        preferences.edit()
                            .putString("service_mode", "CUSTOM_KEY")
                            .putBoolean("last_connection_ok", true)
                            .putBoolean(AppSettings2.connectionOkKey(provider), true)
                            .apply()
                        connectedState.value = true
                        // The route event is tracked only when the earlier mode differed from
                        // CUSTOM_KEY, so re-testing an existing custom key does not track it
                        // again.
                        if (wasByok) {
                            ProductAnalytics.track(
                                AnalyticsEvent.ROUTE_SELECTED,
                                ClientPlatform.ANDROID_APP,
                                prefs.buildSettingsState(),
                            )
                        }
                    }
                    // A reply that is not OK still counts as a success of the call, so it gets
                    // failStatus here rather than an error message.
                    statusMessage.value = if (accepted) okStatus else failStatus
                }
                result.onFailure { error ->
                    statusMessage.value = error.message ?: fallbackMessage
                }
                // Both outcomes reach this point, so the testing flag is cleared and onDone runs
                // after the status text has been set.
                testingState.value = false
                onDone()
            }
}
