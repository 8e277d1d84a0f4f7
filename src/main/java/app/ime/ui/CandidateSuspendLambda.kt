/*
 * Runs one conversion request as a suspend function over a CoroutineScope: it picks a replacement
 * candidate for the user's input and hands it to the IME service. For a CONVERT action with
 * rejected candidates, it tries in order: prefetched candidates from the previous change, a fast
 * batch request, then a single deep alternative. Along the way it tracks whether the fast and deep
 * paths are used up. Any other action goes straight to one conversion request. Results and errors
 * reach the service only while this logger is still its current, unclosed session.
 */
package app.ime.ui

import android.os.SystemClock
import app.collect.ListFactory
import app.errors.ErrorClassifier
import app.memory.AppSettings
import app.memory.ConversionAction
import app.memory.ConversionLogger
import app.memory.ConversionNetworkTiming
import app.memory.ConversionSource
import app.memory.InferenceParams
import app.memory.OutputException
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

class CandidateSuspendLambda(
    private val service: UnimeTypeImeService, private val settings: AppSettings,
    private val request: ActionRequest, private val telemetry: ConversionLogger,
    private val previousLastChange: LastChange?, private val action: ConversionAction,
    private val requestStarted: Long, private val userPrefs: InferenceParams,
    private val original: String, private val startedAt: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any path that never assigns a candidate reports this no-alternative marker.
        var candidate = "UNIMETYPE_NO_ALTERNATIVE"
        var candidates = emptyList<String>()
        try {
            val context = service.applicationContext
            // The reconversion recorder is passed to the source only when the user has rejected
            // something; otherwise it gets null.
            val events = if (request.rejected.isEmpty()) {
                null
            } else {
                telemetry::recordReconversion
            }
            val dispatcher = ConversionSource(context, settings, events, ElapsedTimeCallback(requestStarted, telemetry, 1))
            // The flags start from the previous change, and the cached branch below never touches
            // them, so a cache hit keeps the previous change's values.
            var fastUnavailable = previousLastChange?.fastBatchAttempted ?: false
            var deepUnavailable = previousLastChange?.deepBatchAttempted ?: false

            if (action == ConversionAction.CONVERT && request.rejected.isNotEmpty()) {
                // Candidates prefetched for the same input that the user has not rejected yet
                val cached = if (previousLastChange != null && previousLastChange.action == action &&
                    previousLastChange.original == request.input &&
                    previousLastChange.editorGeneration == request.editorGeneration
                ) {
                    // Filtering keeps prefetch order: prefetched [a, b, c] with a rejected gives
                    // [b, c], so b is shown and [c] stays as the remaining candidates.
                    previousLastChange.prefetchedCandidates.filter { it !in request.rejected } as List<String>
                } else {
                    emptyList()
                }
                if (cached.isNotEmpty()) {
                    candidate = cached.first()
                    candidates = cached.drop(1)
                    telemetry.recordEvent("new_candidate")
                    val duration = ListFactory.normalizeElapsed(SystemClock.elapsedRealtime() - requestStarted)
                    // No network call was made, so the timing records zero network times tagged
                    // local.
                    telemetry.recordTiming(ConversionNetworkTiming(0L, 0L, true, "local"), duration)
                } else if (previousLastChange != null && (previousLastChange.deepBatchAttempted ||
                        previousLastChange.fastBatchAttempted && !userPrefs.hasReasoningEffort())
                ) {
                    // Reached when a deep request was already made, or a fast batch was made and
                    // no reasoning effort is set, so no remote path is left to try.
                    telemetry.recordEvent("no_alternative")
                    val duration = ListFactory.normalizeElapsed(SystemClock.elapsedRealtime() - requestStarted)
                    telemetry.recordTiming(ConversionNetworkTiming(0L, 0L, true, "local"), duration)
                    candidate = "UNIMETYPE_NO_ALTERNATIVE"
                    fastUnavailable = true
                    deepUnavailable = true
                } else if (previousLastChange != null && previousLastChange.fastBatchAttempted) {
                    // The fast batch is spent but reasoning effort is set, so only the deep
                    // request remains; afterwards both paths count as used.
                    candidate = dispatcher.requestDeepAlternative(request.input, request.context, request.rejected, original)
                    fastUnavailable = true
                    deepUnavailable = true
                } else {
                    // First remote attempt for this input, asking for at most
                    // reconvertMaxCandidates candidates.
                    val result = dispatcher.requestFastBatch(
                        request.input, request.context, request.rejected, original, userPrefs.reconvertMaxCandidates
                    )
                    if (result.isNotEmpty()) {
                        candidate = result.first()
                        // A result of [x] gives candidate x and leaves the list empty; [x, y, z]
                        // gives x with [y, z] kept. The deep path stays open for a later
                        // rejection.
                        candidates = if (result.size > 1) result.drop(1) else candidates
                        fastUnavailable = true
                        deepUnavailable = false
                    } else if (!userPrefs.hasReasoningEffort()) {
                        // Nothing left to try: keep the no-alternative marker
                        fastUnavailable = true
                        deepUnavailable = true
                    } else {
                        candidate = dispatcher.requestDeepAlternative(request.input, request.context, request.rejected, original)
                        fastUnavailable = true
                        deepUnavailable = true
                    }
                }
            } else {
                // Used for non-CONVERT actions or a convert with nothing rejected. Both flags are
                // cleared because a fresh conversion has no batch history.
                candidate = dispatcher.requestConversion(
                    action, request.input, request.context, request.rejected, original, service.conversionOption.value as String
                )
                fastUnavailable = false
                deepUnavailable = false
            }

            // The identity check drops late results when a newer session has replaced this logger
            // or it was closed.
            if (service.currentSession === telemetry && !telemetry.closed.get()) {
                service.showConversionResult(
                    action, request, candidate, SystemClock.elapsedRealtime() - startedAt, candidates,
                    fastUnavailable, deepUnavailable
                )
            }
        } catch (error: CancellationException) {
            // Cancellation is reported only for the current session and is then rethrown, so
            // coroutine cancellation still propagates.
            if (service.currentSession === telemetry) {
                service.onConversionCancelled("coroutine_cancelled")
            }
            throw error
        } catch (error: Exception) {
            if (service.currentSession === telemetry && !telemetry.closed.get()) {
                // The reason string drives the rest: an IOException becomes "network", which is
                // classified into a status that decides whether a retry is offered.
                val reason = when (error) {
                    is IOException -> "network"
                    is OutputException -> error.reason
                    is JSONException -> "invalid_output"
                    else -> "unexpected_exception"
                }
                val status = ErrorClassifier.classify(reason)
                val retryable = ErrorClassifier.isRetryable(status)
                val kind = UnimeTypeImeService.errorDetails(service, reason, status, error)
                val message = UnimeTypeImeService.errorMessage(service, status, reason, settings, error)
                // Elapsed time is measured from startedAt, the same base used for successful
                // results.
                service.showConversionError(action, request, message, retryable, kind, reason, SystemClock.elapsedRealtime() - startedAt)
            }
        } finally {
            if (service.currentSession === telemetry && !telemetry.closed.get()) {
                service.finishConversion(action, "failed", "unexpected_exception", SystemClock.elapsedRealtime() - startedAt)
            }
        }
    }
}
