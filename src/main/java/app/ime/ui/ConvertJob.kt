/*
 * Runs one conversion request: it builds a ConversionSource around an ElapsedTimeCallback, awaits
 * the engine lambda on the source string, then passes the returned text and candidate list to the
 * service's applyConversion. Before touching service state, both the success path and the failure
 * path check two things: that the service's currentRequest is still this job's ReconvertAction,
 * and that its cancelled flag is unset. A request that was superseded or cancelled therefore
 * returns silently. Failures are turned into a reason string, categorized by ErrorClassifier and
 * reported through finishRequest, while coroutine cancellation ends the request and propagates.
 */
package app.ime.ui

import android.os.SystemClock
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import app.memory.AppSettings
import app.memory.ConversionAction
import app.memory.ConversionSource
import app.memory.OutputException
import app.memory.ReconvertAction
import errors.ErrorClassifier
import java.io.IOException
import java.util.concurrent.CancellationException

internal class ConvertJob(
    private val service: UnimeTypeImeService,
    private val client: AppSettings,
    private val engine: suspend (ConversionSource, String) -> Pair<String, List<String>>,
    private val source: String,
    private val analytics: ReconvertAction,
    private val query: String,
    private val mode: ConversionAction,
    private val resultMapper: (CandidateResult) -> CandidateResult,
    private val request: CandidateResult,
    private val startTime: Long,
) {
    suspend fun run() {
        // The cancelled flag is read once, outside the try, so the success path and the generic
        // catch test the same object.
        val closed = analytics.cancelled
        try {
            val appContext = service.applicationContext
            val callback = ElapsedTimeCallback(this.startTime, analytics, 2)
            val conversionSource = ConversionSource(appContext, client, callback, 4)
            val (text, candidates) = engine(conversionSource, source)
            // A newer request has taken over, or this one was cancelled meanwhile.
            if (service.currentRequest != analytics || closed.get()) return
            // Stages are recorded only for a "reconvert" query, and the sentinel text only changes
            // which stages are recorded. The text itself still goes to applyConversion below.
            if (query == "reconvert") {
                analytics.recordStage("request")
                if (text == "UNIMETYPE_NO_ALTERNATIVE") {
                    analytics.recordStage("no_alternative")
                    analytics.recordStage("exhausted")
                } else {
                    analytics.recordStage("new_candidate")
                }
            }
            // The mapper is applied to the original request, not to the engine's output.
            val mapped = resultMapper(request)
            val latency = SystemClock.elapsedRealtime() - startTime
            service.applyConversion(mode, mapped, text, latency, candidates, false, false)
        } catch (e: CancellationException) {
            // The request is ended only if this job still owns it, and the exception is rethrown
            // so coroutine cancellation keeps propagating.
            if (service.currentRequest == analytics) service.endRequest("coroutine_cancelled")
            throw e
        } catch (e: Exception) {
            if (service.currentRequest != analytics || closed.get()) return
            // For example, an IOException yields "network", an OutputException supplies its own
            // reason, and anything else yields "unexpected_exception".
            val reason = if (e is IOException) "network" else if (e is OutputException) e.reason else "unexpected_exception"
            val kind = ErrorClassifier.categorize(reason)
            val error = UnimeTypeImeService.classifyError(service, reason, kind, e)
            val message = UnimeTypeImeService.describeError(service, kind, reason, client, e)
            val retryable = ErrorClassifier.isRetryable(kind)
            val latency = SystemClock.elapsedRealtime() - startTime
            service.finishRequest(mode, request, message, retryable, error, reason, latency)
        }
    }
}
