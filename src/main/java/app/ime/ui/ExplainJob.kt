/*
 * Asks a ConversionSource to explain the query and, if this job is still the service's current
 * request and not cancelled, shows the explanation and marks the EXPLAIN action as succeeded. On
 * success the service is updated in a fixed sequence: progress is hidden, state is reset, the
 * result is shown, the outcome is logged and the UI is refreshed. The explanationVersion holder is
 * captured before the call and bumped after a success. Errors are mapped to a reason and reported
 * through finishRequest with a placeholder result built from the query.
 */
package app.ime.ui

import android.os.SystemClock
import com.ixrator.unimetype.android.R
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import app.memory.AppSettings
import app.memory.ConversionAction
import app.memory.ConversionSource
import conversion.ExplainSettings
import app.memory.OutputException
import app.memory.ReconvertAction
import errors.ErrorClassifier
import java.io.IOException
import java.util.concurrent.CancellationException

internal class ExplainJob(
    private val service: UnimeTypeImeService,
    private val client: AppSettings,
    private val query: String,
    private val settings: ExplainSettings,
    private val language: String,
    private val force: Boolean,
    private val verbose: Boolean,
    private val mode: String,
    private val analytics: ReconvertAction,
    private val selecting: Boolean,
    private val startTime: Long,
) {
    suspend fun run() {
        val closed = analytics.cancelled
        // The holder is captured up front, and its value is incremented after a successful
        // explanation.
        val explanationVersion = service.explanationVersion
        try {
            val appContext = service.applicationContext
            val callback = ElapsedTimeCallback(this.startTime, analytics, 3)
            val source = ConversionSource(appContext, client, callback, 4)
            val explanation = source.explain(query, settings, language, force, verbose, mode)
            // A newer request has taken over, or this one was cancelled meanwhile.
            if (service.currentRequest != analytics || closed.get()) return
            // The panel starts expanded when the query's visible length is at least 28 or a
            // selection is active. For example, a 30-character query gives true.
            val generated = UnimeTypeImeService.visibleLength(query) >= 28 || selecting
            // The blocked state and the pending request are cleared before the state becomes
            // SUCCEEDED and the explanation is shown.
            service.hideProgress()
            service.resetBlockedState()
            service.pendingRequest = null
            service.setState(TaskState.SUCCEEDED)
            service.setLastAction(ConversionAction.EXPLAIN)
            service.explanationExpanded.value = generated
            explanationVersion.value = explanationVersion.value + 1
            service.showExplanation(explanation, query, settings, force)
            analytics.recordEvent("explanation_panel", "immediate_verified")
            val latency = SystemClock.elapsedRealtime() - startTime
            service.logOutcome(ConversionAction.EXPLAIN, "succeeded", "explanation_shown", latency)
            service.updateExplanationPanel(true, generated)
            service.refreshUi()
        } catch (e: CancellationException) {
            // Progress is hidden even on cancellation, before the request is ended and the
            // exception is rethrown.
            service.hideProgress()
            if (service.currentRequest == analytics) service.endRequest("coroutine_cancelled")
            throw e
        } catch (e: Exception) {
            // Progress is hidden before the staleness check, so a superseded request still clears
            // it.
            service.hideProgress()
            if (service.currentRequest != analytics || closed.get()) return
            // Unknown exceptions fall back to "provider" here, not "unexpected_exception".
            val reason = if (e is IOException) "network" else if (e is OutputException) e.reason else "provider"
            val kind = ErrorClassifier.categorize(reason)
            val error = UnimeTypeImeService.classifyError(service, reason, kind, e)
            // Only QUOTA and SETUP errors get the detailed description. Every other error shows
            // the generic localized failure string.
            val message = if (error == ErrorKind.QUOTA || error == ErrorKind.SETUP) UnimeTypeImeService.describeError(service, kind, reason, client, e) else service.localized(R.string.ime_explain_failed)
            // The failure result wraps the query as a selection unit with no candidates, so
            // finishRequest has a result to attach the message to.
            val explanation = CandidateResult(CandidateUnit(query, ViewKind.SELECTION), query, null, emptyList(), service.sessionId)
            val retryable = ErrorClassifier.isRetryable(kind)
            val latency = SystemClock.elapsedRealtime() - startTime
            service.finishRequest(ConversionAction.EXPLAIN, explanation, message, retryable, error, reason, latency)
        }
    }
}
