/*
 * After waiting delayMs, replays a swipe move at the stored coordinates, but only if a gesture is
 * still under way.
 */
package app.ime.ui

import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.delay

internal class DelayedRefreshJob(
    private val delayMs: Long,
    private val service: UnimeTypeImeService,
    private val startTime: Long,
    private val x: Float,
    private val y: Float,
    private val z: Float,
) {
    suspend fun run() {
        delay(delayMs)
        val service = service
        val state = service.currentGesture()
        // The move is replayed if a swipe is active, or if a press is down and not yet released.
        if (state != null && (state.swipe.active || (state.pressed && !state.released))) {
            UnimeTypeImeService.handleSwipeMove(service, startTime, x, y, z)
        }
    }
}
