/*
 * Sends one system and user prompt to a configured language-model endpoint and returns the parsed
 * reply text, or null when the request is not allowed or fails. fetchReply first checks consent
 * and configuration, refreshing a managed credential if needed. It then builds either a
 * Responses-style request for managed credentials or a chat-completions request whose body is
 * tuned per provider, and sends it through ActiveRequest. A chat request can be sent a second time
 * with another token-limit parameter name. A credential error on the first attempt triggers one
 * refresh and one more attempt.
 */
package app.memory

import android.content.Context
import app.util.ClipKind
import app.cache.TokenParamReader
import app.common.ModelKeys
import app.core.ThrowHelpers
import app.config.LocaleUtil
import app.storage.TokenParamWriter
import java.net.URI
import java.time.Instant
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.Job

/**
 * Holds one prompt and its request options; each fetchReply call reads the current stored settings
 * again through AppSettings2, so the settings passed in only serve as the starting snapshot.
 */
class ChatReplyFetcher(
    val context: Context,
    val settings: AppSettings,
    val systemPrompt: String,
    val userPromptText: String,
    val baseTemperature: Double,
    val baseMaxTokens: Int?,
    val thinking: Boolean,
    val allowRetry: Boolean
) {

    /**
     * Returns null on any precondition, consent, refresh or non-transient failure; success is the
     * first 2xx response with a non-blank body, parsed by ActiveRequest.parseReply.
     */
    suspend fun fetchReply(): String? {
        val applicationContext: Context = context.applicationContext
        var currentSettings: AppSettings = settings
        // Missing consent, a required update, incomplete configuration or a block reported by
        // ActiveRequest ends the call before any network work.
        if (!currentSettings.consentGranted || currentSettings.updateRequired || !currentSettings.isConfigured() || ActiveRequest.isBlocked(currentSettings)) {
            return null
        }

        // A managed credential is refreshed when the settings mark it expired or the stored
        // credential's expiry has passed; if the refresh does not report REFRESHED, the call gives
        // up with null.
        if (currentSettings.managedCredential) {
            var shouldRefresh = true
            if (!currentSettings.managedCredentialExpired) {
                val cred = ClipKind(applicationContext).loadCredential()
                // No stored credential, or one that is still valid: keep the current settings
                if (cred == null || cred.expiresAt.isAfter(Instant.now())) {
                    shouldRefresh = false
                }
            }
            if (shouldRefresh) {
                val outcome = ImeSetupHelper(applicationContext).refreshCredential()
                if (outcome != RefreshOutcome.REFRESHED) {
                    return null
                }
                currentSettings = AppSettings2(applicationContext).buildSettingsState()
            }
        }
        // Settings the requests are built from; replaced after a credential refresh
        var activeSettings: AppSettings = currentSettings

        val systemPromptStr = systemPrompt
        val temp = baseTemperature
        val maxTokensInput = baseMaxTokens
        val useThinking = thinking
        // Bounds the outer loop to two passes; attempt only advances after a successful credential
        // refresh, so the second pass exists for that retry.
        val maxRetries = 2

        var attempt = 0

        while (attempt < maxRetries) {
            // Checked at the start of each pass and again after the request, so a cancelled caller
            // gets CancellationException instead of a reply.
            if (!coroutineContext[Job]!!.isActive) {
                throw CancellationException("Reflection cancelled")
            }

            val agentSettings: AppSettings = activeSettings
            val currentSettingsCheck = AppSettings2(applicationContext).buildSettingsState()

            // Compares a fresh settings snapshot with the one the request would use; if consent
            // was withdrawn or the LocaleUtil.configKey differs, no request is sent and a
            // synthetic 403 outcome is used, which later returns null because 403 is neither 0,
            // 429 nor 5xx.
            val hasConsent = currentSettingsCheck.consentGranted && LocaleUtil.configKey(currentSettingsCheck) == LocaleUtil.configKey(agentSettings)
            val localApiKey = agentSettings.apiKey
            val localModel = agentSettings.model
            val localBaseUrl = agentSettings.baseUrl

            val httpOutcome: ReflectionHttpOutcome

            if (!hasConsent) {
                httpOutcome = ReflectionHttpOutcome(403, 14, null, null, null)
            } else {
                // Worked example with no explicit limit: a 2000-character prompt gives 2000/5+640
                // = 1040, inside 1024..1536; 100 characters gives 660, raised to 1024; 5000 gives
                // 1640, capped at 1536.
                val baseTokens = maxTokensInput ?: (
                    (max(0, userPromptText.length) / 5) + 640
                ).coerceIn(1024, 1536)
                // A floor applies even to an explicit limit: 300 becomes 1024, and thinking raises
                // 1040 to 4096.
                val tokens = max(if (useThinking) 4096 else 1024, baseTokens)

                if (agentSettings.managedCredential) {
                    // Normalises the base URL to a Responses endpoint: ".../v1/" becomes
                    // ".../v1/responses", ".../chat/completions" becomes ".../responses", and a
                    // bare host gets "/v1/responses".
                    var requestUrl = agentSettings.baseUrl.trim().trimEnd('/')
                    if (!requestUrl.endsWith("/responses")) {
                        requestUrl = if (requestUrl.endsWith("/chat/completions")) {
                            requestUrl.removeSuffix("/chat/completions") + "/responses"
                        } else if (requestUrl.endsWith("/v1")) {
                            "$requestUrl/responses"
                        } else {
                            "$requestUrl/v1/responses"
                        }
                    }

                    // LinkedHashMap keeps the keys in insertion order in the serialized body; the
                    // model name here is a fixed literal rather than the configured model.
                    val payload = LinkedHashMap<String, Any>()
                    payload["model"] = "unimetype-convert-asia-deepseek"
                    payload["store"] = false
                    payload["instructions"] = systemPromptStr
                    payload["input"] = userPromptText
                    // Thinking forces temperature 1.0 and adds the nested thinking and low-effort
                    // reasoning options under extra_body.
                    payload["temperature"] = if (useThinking) 1.0 else temp
                    payload["max_output_tokens"] = tokens
                    if (useThinking) {
                        payload["extra_body"] = mapOf(
                            Pair("thinking", mapOf(Pair("type", "enabled"))),
                            Pair("reasoning", mapOf(Pair("effort", "low")))
                        )
                    }

                    httpOutcome = ActiveRequest.send(
                        url = requestUrl,
                        apiKey = localApiKey,
                        extra = payload,
                        isResponses = true
                    )
                } else {
                    // Chat requests go to "/chat/completions": a ".../responses" URL has that
                    // suffix swapped, and anything else gets it appended.
                    var requestUrl = localBaseUrl.trim().trimEnd('/')
                    if (!requestUrl.endsWith("/chat/completions")) {
                        requestUrl = if (requestUrl.endsWith("/responses")) {
                            requestUrl.removeSuffix("/responses") + "/chat/completions"
                        } else {
                            "$requestUrl/chat/completions"
                        }
                    }

                    val paramReader = TokenParamReader(applicationContext, 1)
                    val paramWriter = TokenParamWriter(13, applicationContext)
                    // Token parameter name that last worked for this endpoint and model
                    val presetId: String? = paramReader.read(ModelKeys.forModel(localBaseUrl, localModel))
                    // A cached name that matches no CachedModel entry is treated like no cache
                    // entry, so the provider default from CandidateResult is used.
                    val lastPreset: CachedModel? = if (presetId != null) {
                        CachedModel.entries.find { it.paramName == presetId }
                    } else null

                    val resultPreset = lastPreset ?: CandidateResult.defaultTokenParam(
                        localBaseUrl, localModel, ProviderType.fromBaseUrl(localBaseUrl)
                    )
                    var presetState: CachedModel = resultPreset

                    var outcome: ReflectionHttpOutcome? = null
                    var retryCount = 0

                    while (retryCount < 2) {
                        val tokenParam = presetState.paramName
                        // A malformed URL or one without a host yields an empty host, so every
                        // host-based provider check below is false.
                        val host = runCatching {
                            URI(localBaseUrl.trim()).host.orEmpty().lowercase(Locale.ROOT)
                        }.getOrDefault("")
                        val detectedProvider = ProviderType.fromBaseUrl(localBaseUrl)
                        val isOpenRouter = agentSettings.byokProvider == ProviderType.OPEN_ROUTER ||
                                detectedProvider == ProviderType.OPEN_ROUTER || host.endsWith("openrouter.ai")
                        val isDeepSeek = agentSettings.byokProvider == ProviderType.DEEPSEEK ||
                                detectedProvider == ProviderType.DEEPSEEK || host.endsWith("deepseek.com")
                        val isLmStudio = CandidateResult.isLmStudio(localBaseUrl)
                        val sendsThinkingDisabled = !isDeepSeek && CandidateResult.acceptsThinkingFlag(localBaseUrl, agentSettings.byokProvider)
                        val isGemini = host == "generativelanguage.googleapis.com" || host.endsWith(".generativelanguage.googleapis.com")
                        val modelId = localModel.trim().lowercase(Locale.ROOT)
                        // The GPT-5 family flag applies only when no other provider rule matched
                        // and the model id starts with gpt-5 or o1 through o4.
                        val isGpt5Family = !isOpenRouter && !isDeepSeek && !isLmStudio && !sendsThinkingDisabled && !isGemini &&
                                (modelId.startsWith("gpt-5") || modelId.startsWith("o1") ||
                                        modelId.startsWith("o2") || modelId.startsWith("o3") || modelId.startsWith("o4"))

                        val bodyMap = LinkedHashMap<String, Any>()
                        bodyMap["model"] = localModel
                        if (host == "api.openai.com") {
                            bodyMap["store"] = false
                        }
                        // An empty system prompt sends only the user message rather than an empty
                        // system message.
                        bodyMap["messages"] = if (systemPromptStr.isEmpty()) {
                            listOf(
                                mapOf(Pair("role", "user"), Pair("content", userPromptText))
                            )
                        } else {
                            listOf(
                                mapOf(Pair("role", "system"), Pair("content", systemPromptStr)),
                                mapOf(Pair("role", "user"), Pair("content", userPromptText))
                            )
                        }
                        // Thinking forces temperature 1.0 only for OpenRouter, DeepSeek and the
                        // GPT-5 family; other providers keep the caller's temperature.
                        bodyMap["temperature"] = if (useThinking && (isOpenRouter || isDeepSeek || isGpt5Family)) 1.0 else temp
                        // The token limit is sent under the key chosen by the current CachedModel
                        // entry, which can change on the retry below.
                        bodyMap[tokenParam] = tokens

                        // The branches are checked in order and at most one adds reasoning fields;
                        // LM Studio wins over DeepSeek, and DeepSeek over the generic
                        // thinking-disabled flag.
                        if (isLmStudio) {
                            bodyMap["enable_thinking"] = false
                        } else if (isDeepSeek) {
                            if (useThinking) {
                                bodyMap["thinking"] = mapOf(Pair("type", "enabled"))
                                bodyMap["reasoning_effort"] = "low"
                            } else {
                                bodyMap["thinking"] = mapOf(Pair("type", "disabled"))
                            }
                        } else if (sendsThinkingDisabled) {
                            bodyMap["thinking"] = mapOf(Pair("type", "disabled"))
                        } else if (isGemini && modelId.startsWith("gemini-2.5-flash")) {
                            bodyMap["reasoning_effort"] = if (useThinking) "low" else "none"
                        } else if (isOpenRouter) {
                            bodyMap["reasoning"] = mapOf(Pair("effort", if (useThinking) "low" else "none"))
                            val provider = LinkedHashMap<String, Any>()
                            CandidateResult.preferredMaxLatency(localModel, useThinking)?.let { provider["preferred_max_latency"] = it }
                            provider["zdr"] = true
                            provider["data_collection"] = "deny"
                            bodyMap["provider"] = provider
                        } else if (isGpt5Family) {
                            if (useThinking) {
                                bodyMap["reasoning_effort"] = "low"
                            } else if (modelId.startsWith("gpt-5.") || modelId.startsWith("gpt-6")) {
                                bodyMap["reasoning_effort"] = "none"
                            }
                        }

                        outcome = ActiveRequest.send(
                            url = requestUrl,
                            apiKey = localApiKey,
                            extra = bodyMap,
                            isResponses = false
                        )
                        val httpCode = outcome.status
                        // On success the token parameter name is cached for this URL and model, so
                        // later calls start with it.
                        if (httpCode in 200..299) {
                            paramWriter.write(ModelKeys.forModel(localBaseUrl, localModel), tokenParam)
                            break
                        }
                        val errorBody = outcome.errorMessage.orEmpty()
                        // CandidateResult.nextTokenParam picks another parameter name from the
                        // status, error text and error param; only the first failure may switch,
                        // and a second failure or no suggestion ends the loop.
                        val nextProfile = CandidateResult.nextTokenParam(httpCode, errorBody, presetState, mapOf("param" to outcome.errorParam))
                        if (retryCount != 0 || nextProfile == null) {
                            break
                        }
                        presetState = nextProfile
                        retryCount++
                    }

                    httpOutcome = if (retryCount >= 2) {
                        ReflectionHttpOutcome(400, 14, null, null, null)
                    } else {
                        // The inner loop always runs at least once, so outcome has been assigned
                        // here.
                        outcome!!
                    }
                }
            }

            val responseText = httpOutcome.text
            val responseCode = httpOutcome.status

            if (!coroutineContext[Job]!!.isActive) {
                throw CancellationException("Reflection cancelled")
            }

            // A 2xx response with a null or blank body counts as a failure and falls through to
            // the checks below.
            if (responseCode in 200..299 && responseText != null && !responseText.isBlank()) {
                return ActiveRequest.parseReply(responseText)
            }

            // Only the first pass of a managed-credential request may refresh on a credential
            // error; after REFRESHED the settings are rebuilt and the loop runs once more, while a
            // failed refresh returns null.
            if (attempt == 0 && agentSettings.managedCredential) {
                val errorSignal = httpOutcome.errorMessage.orEmpty()
                if (CandidateResult.isCredentialError(errorSignal, responseCode)) {
                    val refreshOutcome = ImeSetupHelper(applicationContext).refreshCredential()
                    if (refreshOutcome == RefreshOutcome.REFRESHED) {
                        activeSettings = AppSettings2(applicationContext).buildSettingsState()
                        attempt++
                        continue
                    }
                    return null
                }
            }

            // Only transient failures (no response, rate limit, server error) are reported
            if (!allowRetry || (responseCode != 0 && responseCode != 429 && responseCode < 500)) {
                return null
            }

            // Transient failures with allowRetry set are passed to
            // ThrowHelpers.throwIllegalStateMessage with the status code in the message instead of
            // returning null.
            ThrowHelpers.throwIllegalStateMessage("Transient reflection HTTP failure ($responseCode)")
            return null
        }

        return null
    }
}
