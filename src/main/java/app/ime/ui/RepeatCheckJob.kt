/*
 * Moves valueState toward the threshold target, either at once or frame by frame. If deliberate is
 * false, snapToTarget is called immediately. Otherwise a fresh ImeFrameUpdater over all the
 * animation states runs each frame for as long as it returns true, and snapToTarget is called with
 * the same threshold at the end.
 */
package app.ime.ui

import t0.x0_2 as MutableState
import androidx.compose.runtime.withFrameNanos
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlin.jvm.internal.Ref

class RepeatCheckJob(
    private val deliberate: Boolean,
    private val threshold: Double,
    private val valueState: MutableState<Double>,
    private val springy: Boolean,
    private val clamped: Boolean,
    private val haptic: Boolean,
    private val service: UnimeTypeImeService,
    private val velocityState: MutableState<Float>,
    private val offsetXState: MutableState<Float>,
    private val offsetYState: MutableState<Float>,
    private val scaleState: MutableState<Float>,
    private val alphaState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>,
    private val cornerState: MutableState<Float>,
    private val tiltState: MutableState<Float>,
    private val glowState: MutableState<Float>,
    private val progressState: MutableState<Float>,
    private val startValueState: MutableState<Float>,
    private val lastFrameState: MutableState<Float>,
    private val settledState: MutableState<Float>
) {
    suspend fun run() {
        if (!deliberate) {
            UnimeTypeImeService.snapToTarget(valueState, threshold)
            return
        }
        // Created once and handed to every per-frame updater, so frame timing carries across
        // frames even though a new updater is built each time.
        val frameTime = Ref.LongRef()
        // Runs one update per frame until the updater reports it is done
        while (
            withFrameNanos(
                ImeFrameUpdater(
                    frameTime, threshold, springy, clamped, haptic, service,
                    velocityState, offsetXState, offsetYState, scaleState, alphaState,
                    widthState, heightState, cornerState, tiltState, glowState,
                    valueState, progressState, startValueState, lastFrameState, settledState
                )
            ) as Boolean
        ) {
        }
        // Called after the loop, so the value ends at the target even when the last frame stops
        // short.
        UnimeTypeImeService.snapToTarget(valueState, threshold)
    }
}
