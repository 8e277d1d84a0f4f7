/*
 * Wraps one single-result request for a candidate as a suspend function of a ConversionSource and
 * a label, and returns the text paired with an empty list. The constructor used sets the kind: the
 * ReplyIntent overload routes to reply and the String overload routes to refine. Each passes on
 * the candidate id, text, language, urgent flag and label.
 */
package app.ime.ui

import app.memory.ConversionSource
import app.memory.ReplyIntent

/**
 * Kind 0 always pairs with a ReplyIntent and kind 1 with a String, and the casts in invoke rely on
 * this.
 */
class CommitWithCandidate private constructor(
    private val kind: Int,
    private val request: CandidateResult,
    private val text: String,
    private val language: String,
    private val candidateSource: Any,
    private val urgent: Boolean,
) : suspend (ConversionSource, String) -> Pair<String, List<String>> {

    constructor(
        request: CandidateResult,
        text: String,
        language: String,
        candidateSource: String,
        urgent: Boolean,
    ) : this(1, request, text, language, candidateSource, urgent)

    constructor(
        request: CandidateResult,
        text: String,
        candidateSource: ReplyIntent,
        language: String,
        urgent: Boolean,
    ) : this(0, request, text, language, candidateSource, urgent)

    override suspend fun invoke(source: ConversionSource, label: String): Pair<String, List<String>> {
        val id = request.id
        val value = when (kind) {
            0 -> {
                val intent = candidateSource as ReplyIntent
                source.reply(id, text, intent, language, urgent, label)
            }
            else -> {
                val candidate = candidateSource as String
                source.refine(id, text, language, candidate, urgent, label)
            }
        }
        return Pair(value, emptyList())
    }
}
