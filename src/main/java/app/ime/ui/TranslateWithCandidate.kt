/*
 * Wraps one script conversion or rewrite as a suspend function of a ConversionSource and a label,
 * and returns its text paired with an empty list. The String and ScriptVariant constructor sets
 * kind 0 and calls convertScript with the text. The CandidateResult and RewriteStyle constructor
 * sets kind 1 and calls rewrite with the candidate's id.
 */
package app.ime.ui

import app.memory.ConversionSource
import app.memory.RewriteStyle
import app.memory.ScriptVariant

/**
 * The casts in invoke rely on kind 0 always holding a String and a ScriptVariant, and kind 1 a
 * CandidateResult and a RewriteStyle.
 */
class TranslateWithCandidate private constructor(
    private val kind: Int,
    private val text: String,
    private val candidateSource: Any,
    private val style: Enum<*>,
    private val urgent: Boolean,
) : suspend (ConversionSource, String) -> Pair<String, List<String>> {

    constructor(
        text: String,
        candidateSource: String,
        style: ScriptVariant,
        urgent: Boolean,
    ) : this(0, text, candidateSource, style, urgent)

    constructor(
        candidateSource: CandidateResult,
        style: RewriteStyle,
        text: String,
        urgent: Boolean,
    ) : this(1, text, candidateSource, style, urgent)

    override suspend fun invoke(source: ConversionSource, label: String): Pair<String, List<String>> {
        val value = when (kind) {
            0 -> {
                val candidate = candidateSource as String
                val variant = style as ScriptVariant
                source.convertScript(text, candidate, variant, urgent, label)
            }
            else -> {
                val id = (candidateSource as CandidateResult).id
                val rewriteStyle = style as RewriteStyle
                source.rewrite(id, rewriteStyle, text, urgent, label)
            }
        }
        return Pair(value, emptyList())
    }
}
