/*
 * Works like the alternatives fetch but passes no entries, and as a last resort asks the source to
 * generate one alternative. It fills the caller's sink as a side result and returns the selected
 * suggestion with all the others.
 */
package app.ime.ui

import app.memory.ConversionSource
import app.memory.PickCandidate
import kotlin.jvm.internal.Ref

class FetchSuggestions(
    private val candidateResult: CandidateResult,
    private val pick: PickCandidate,
    private val sink: Ref.ObjectRef<List<String>>,
) : suspend (ConversionSource, String) -> Pair<String, List<String>> {

    override suspend fun invoke(source: ConversionSource, label: String): Pair<String, List<String>> {
        val n = candidateResult
        val id = n.id
        val code = n.code
        val requested = pick.slotIndex + 1
        val count = if (requested >= 3) requested else 3
        val suggestions: List<String> = source.alternatives(id, code, emptyList(), label, count)
        var selected = l8.l_2.L0(pick.slotIndex, suggestions)
        if (selected == null) {
            selected = l8.l_2.Q0(suggestions)
            if (selected == null) {
                // Reached only when both lookups on the suggestions return null.
                selected = source.generateAlternative(n.id, n.code, label)
            }
        }
        val selectedValue: String = selected
        val others = ArrayList<String>()
        for (item in l8.l_2.W0(suggestions, pick.slotIndex)) {
            if (item != selectedValue) {
                others.add(item)
            }
        }
        // The sink gets the helper's result for slotIndex minus the selection, which can differ
        // from the returned list built below from all suggestions.
        sink.element = others
        val remaining = ArrayList<String>()
        for (item in suggestions) {
            if (item != selectedValue) {
                remaining.add(item)
            }
        }
        return Pair(selectedValue, remaining)
    }
}
