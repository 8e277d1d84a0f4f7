/*
 * Wraps either a TextState or an OffsetLambda, and the constructor chosen fixes which one. Each
 * method casts source to its own type, so only the method matching the constructor works. In
 * lambda mode value is a running sum. In state mode value caches one horizontal position, keyed by
 * layerId.
 */
package editor.layout

import editor.text.TextState
import textutils.getLineForOffset

/**
 * Holds either a [TextState], for cached horizontal positions, or an
 * [OffsetLambda], whose results are summed up.
 */
internal class OffsetCache private constructor(
    private val source: Any,
    private var layerId: Int,
) {
    private var value: Float = 0f

    /**
     * A key of -1 never equals a computed key for a non-negative offset, so the first lookup
     * always queries the state.
     */
    constructor(state: TextState) : this(state, -1)

    constructor(initialLayerId: Int, lambda: OffsetLambda) : this(lambda, initialLayerId)

    suspend fun accumulateWidth(size: Float) {
        value += (source as OffsetLambda)(size)
    }

    fun measureOffset(
        offset: Int,
        beforeCursor: Boolean,
        includePadding: Boolean,
        sansKerning: Boolean,
    ): Float {
        val state = source as TextState
        val isBoundary = if (beforeCursor) {
            val line = state.layout
                .getLineForOffset(offset, beforeCursor)
            val start = state.layout
                .getLineStart(line)
            val end = state.getLineEnd(line)
            (offset == start || offset == end)
        } else {
            false
        }

        // Each offset gets four slots, one per combination of kerning and boundary. For example,
        // offset 5 with sansKerning true and not on a boundary gives 5*4+1 = 21.
        val layerResult = offset * 4 + when {
            sansKerning && isBoundary -> 0
            sansKerning -> 1
            isBoundary -> 2
            else -> 3
        }

        if (layerId == layerResult) {
            return value
        }

        val newOffset = when {
            sansKerning -> state.getPrimaryHorizontal(offset, beforeCursor)
            else -> state.getSecondaryHorizontal(offset, beforeCursor)
        }

        // A result is cached only when includePadding is set. Otherwise it is returned and the
        // earlier cache entry is kept.
        if (includePadding) {
            layerId = layerResult
            value = newOffset
        }
        return newOffset
    }
}
