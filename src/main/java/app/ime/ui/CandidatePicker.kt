package app.ime.ui

import overlay.Overlay

/**
 * The candidate picker a drag down from an action chip opens over the keys: groups of candidates,
 * the group and candidate under the finger, and its open/close animation. It is shown as the
 * keyboard's overlay, so the overlay hide job removes it once its close animation has started.
 */
data class CandidatePicker(
    val source: Source,
    val groupIndex: Int,
    val selectedIndex: Int?,
    val locked: Boolean,
    val armed: Boolean,
    val visible: Boolean,
    val closing: Boolean,
    val animation: Animation,
) : Overlay("candidate_picker", true) {

    /** The candidates on offer, in groups (for example one group per conversion style). */
    data class Source(val groups: List<Group>)

    /** One group and the candidate picked when the finger selects none. */
    data class Group(val candidates: List<Candidate>, val defaultIndex: Int)

    /** A candidate text; a disabled one is shown but not committed. */
    data class Candidate(val text: String, val enabled: Boolean)

    /** The picker's animation: the close flies out from anchorFraction of the row's width. */
    data class Animation(val active: Boolean, val anchorFraction: Float, val alpha: Float, val dismissing: Boolean)
}
