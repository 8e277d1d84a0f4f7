/*
 * Asks the source for alternatives to a candidate's id, code and entries, then splits the reply
 * into one selected string and the rest.
 */
package app.ime.ui

import app.memory.ConversionSource
import app.memory.PickCandidate

class FetchAlternatives(
    private val candidateResult: CandidateResult,
    private val pick: PickCandidate,
) : suspend (ConversionSource, String) -> Pair<String, List<String>> {

    override suspend fun invoke(source: ConversionSource, label: String): Pair<String, List<String>> {
        val n = candidateResult
        val id = n.id
        val code = n.code
        val list = n.entries
        val requested = pick.slotIndex + 1
        // At least three are requested: slotIndex 0 gives 3, and slotIndex 4 gives 5.
        val count = if (requested < 3) 3 else requested
        val reply: List<String> = source.alternatives(id, code, list, label, count)
        var selected = l8.l_2.L0(pick.slotIndex, reply)
        if (selected == null) {
            selected = l8.l_2.K0(reply)
            if (selected == null) {
                // Used only when both lookups on the reply return null.
                selected = "UNIMETYPE_NO_ALTERNATIVE"
            }
        }
        val selectedValue: String = selected
        val rest = ArrayList<String>()
        for (item in reply) {
            // Every copy of the selected string is left out, so a placeholder result keeps the
            // whole reply.
            if (item != selectedValue) {
                rest.add(item)
            }
        }
        return Pair(selectedValue, rest)
    }
}
