/*
 * Runs one delayed effect chosen by kind. Kinds 0 and 1 play feedback after 32 ms or 420 ms if the
 * capsule is expanded at that moment; any other kind hides the hint after 1200 ms.
 */
package app.ime.ui

import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.delay

class DelayedActionJob(
    private val kind: Int,
    private val service: UnimeTypeImeService
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(32L)
                // Expansion is checked after the delay, so a capsule that collapsed meanwhile gets
                // no feedback.
                if (service.capsuleState().expanded) {
                    service.playMotionFeedback(HapticEvent.CAPSULE_BRIM_SNAP, MotionPreset.DELIBERATE)
                }
            }
            1 -> {
                delay(420L)
                if (service.capsuleState().expanded) {
                    service.playMotionFeedback(HapticEvent.EXHAUSTED_EBB, MotionPreset.DELIBERATE)
                }
            }
            else -> {
                delay(1200L)
                service.hintVisible.value = false
            }
        }
    }
}
