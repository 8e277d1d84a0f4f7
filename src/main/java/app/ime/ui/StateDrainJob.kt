package app.ime.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The Initial pass runs before child handlers, so they receive only consumed changes.
 */
class StateDrainJob {
    // Consumes every pointer change on the initial pass, forever
    suspend fun AwaitPointerEventScope.run(): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            for (change in event.changes) {
                change.consume()
            }
        }
    }
}
