/*
 * Scrolls the text field so that the area around the cursor is visible, once the next frame is
 * drawn. It builds a pixel rectangle from the cursor in layoutResultState, or a fallback rectangle
 * from the minimum height, and passes it to bringIntoView.
 */
package app.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.max

class TextLayoutCoroutine(
    private val maxLines: Int,
    private val density: Density,
    private val measurer: BringIntoViewRequester,
    private val visibleState: MutableState<Boolean>,
    private val singleLine: Boolean,
    private val minHeightDp: Int,
    private val layoutResultState: MutableState<TextLayoutResult?>,
    private val selection: TextFieldValue,
) {
    suspend operator fun invoke() {
        if (!visibleState.value || maxLines <= 0) {
            return
        }
        // Wait for the next frame so the latest layout is available.
        withFrameNanos { }
        val target = with(density) {
            val margin = 10.dp.toPx()
            val lift = 12.dp.toPx()
            val padding = (if (singleLine) 28 else 44).dp.toPx()
            val fallbackBottom = minHeightDp.dp.toPx() + padding
            val layout = layoutResultState.value
            if (layout != null) {
                val length = layout.layoutInput.text.text.length
                // The selection end is clamped to the laid-out text length, so a selection longer
                // than the layout cannot index past it.
                val cursor = layout.getCursorRect(selection.selection.end.coerceIn(0, length))
                // The top sits 2 dp above the cursor (10 dp margin minus 12 dp lift), clamped at
                // 0. The right edge is at least 2 px past the left. The bottom adds the margin
                // plus 28 or 44 dp of padding. At density 2, a cursor top of 10 px gives 6 px.
                Rect(
                    cursor.left,
                    (cursor.top + margin - lift).coerceAtLeast(0.0f),
                    max(cursor.right, 2.0f + cursor.left),
                    margin + cursor.bottom + padding,
                )
            } else {
                Rect(0.0f, 0.0f, 2.0f, fallbackBottom)
            }
        }
        measurer.bringIntoView(target)
    }
}
