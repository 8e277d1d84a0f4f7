package app.memory

import java.util.LinkedHashMap

/**
 * Requests of the memory reflection and reply drafting, sent outside the keyboard's conversion
 * path: one POST to a chat-completions or Responses endpoint with the user's or the managed key.
 */
object ActiveRequest {
    /** Sends [extra] as the JSON body to [url]; failures come back as the outcome's status. */
    @JvmStatic
    fun send(url: String, apiKey: String, extra: Map<String, Any>, isResponses: Boolean): ReflectionHttpOutcome =
        RemoteModelClient.requestCompletion(url, apiKey, LinkedHashMap<Any?, Any?>(extra), isResponses)

    /**
     * Whether the request about to be sent is held back: on the managed service it takes one of
     * the 1,500 daily requests, and none is left.
     */
    @JvmStatic
    fun isBlocked(settings: AppSettings): Boolean {
        if (!settings.managedCredential) return false
        return try {
            ConversionSource.countManagedRequest()
            false
        } catch (e: CodedException) {
            true
        }
    }

    /** The reply text without its leading reasoning blocks and surrounding whitespace. */
    @JvmStatic
    fun parseReply(text: String): String = RemoteModelClient.stripThinkBlocks(text)
}
