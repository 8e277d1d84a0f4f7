package editor.layout

import editor.events.EventData
import editor.model.LayoutHandle
import editor.model.LayoutKeys
import editor.model.StyleKeys

/**
 * A suspending function that runs the owner's offset action with a
 * purely vertical amount and returns the vertical part of its result.
 */
internal fun interface OffsetLambda {

    /**
     * Run the owner's offset action with the given vertical amount.
     *
     * @return The vertical component of the action's result.
     */
    suspend operator fun invoke(offset: Float): Float

    companion object {

        /**
         * Generate a lambda that runs the offset action of the given owner.
         */
        fun from(owner: EditorOwner) = OffsetLambda { offset ->
            val action = checkNotNull(
                owner.state.config
                    .props.get(LayoutKeys.EVENT_HANDLER) as (suspend (EventData) -> EventData)?
            )

            val layoutHandle = owner.state.config
                .required(StyleKeys.LAYOUTS) as LayoutHandle

            // x (0f) goes into the high 32 bits, the offset into the low 32 bits.
            val eventData = EventData(
                (0f.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xffffffffL)
            )

            // Masking offset's bits to the low word keeps a negative offset's sign extension from
            // overwriting x in the high word.
            val newData = action(eventData)

            // Only the low 32 bits carry y; toInt keeps them unchanged, so negative results decode
            // correctly.
            Float.fromBits((newData.packedValue and 0xffffffffL).toInt())
        }
    }
}
