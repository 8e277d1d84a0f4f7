/*
 * Runs one polish-mode conversion of sourceText through ConversionSource.reply and writes the
 * result into the host field through the service's current InputConnection. The logger serves as
 * the identity of this attempt. After the reply returns, the result is dropped if the service's
 * active conversion is another logger or the shared cancel flag is set. The commit is blocked if
 * sourceVersion has moved past sourceTime. Success records a LastChange and bumps the commit
 * counter; rejection and exceptions log a failed outcome, reset the task state and show a message,
 * while cancellation is logged and rethrown.
 */
package app.ime.ui

import android.content.Context
import android.os.SystemClock
import android.view.inputmethod.InputConnection
import app.errors.ErrorStatuses
import app.memory.AppSettings
import app.memory.ConversionLogger
import app.ime.ui.ConversionMode
import app.memory.ConversionSource
import app.memory.OutputException
import app.memory.ReplyIntent
import com.ixrator.unimetype.android.R
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CommitComposition(
    private val service: UnimeTypeImeService,
    private val repository: AppSettings,
    private val sourceText: String,
    private val request: ReplyIntent,
    private val session: String,
    private val logger: ConversionLogger,
    private val startTime: Long,
    private val sourceTime: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attempt = logger
        val attemptFlag = attempt.cancelled
        val svc = service
        val counter = svc.commitCounter
        val state = TaskState.IDLE
        val mode = ConversionMode.POLISH
        val start = startTime
        try {
            val ctx: Context = svc.applicationContext
            val ai = repository
            val n = ElapsedTimeCallback(start, attempt, 0)
            val source = ConversionSource(ctx, ai, n)
            val input = sourceText
            val rq = request
            // Called with an empty id, a null language and urgent set to true, with session passed
            // as the label.
            val composition: String = source.reply("", input, rq, null, true, session)
            // The result only applies while this conversion is still the active one.
            if (svc.activeConversion !== attempt) return
            // A set cancel flag discards the result without logging any outcome.
            if (attemptFlag.get()) return
            svc.stopProgress()
            val elapsed = SystemClock.elapsedRealtime() - start
            // Example: an attempt started at version 5 that finds version 6 here never writes its
            // text, and its outcome is logged as blocked.
            if (svc.sourceVersion != sourceTime) {
                svc.logOutcome(mode, "blocked", "source_changed", elapsed)
                svc.pendingCommit = null
                svc.setTaskState(state)
                svc.setCompletedMode(null)
                svc.refreshUi()
                return
            }
            val ic: InputConnection? = svc.currentInputConnection
            // A null connection short-circuits to false; commitText with position 1 leaves the
            // cursor after the inserted text.
            val committed = ic != null && ic.commitText(composition, 1)
            svc.pendingCommit = null
            if (committed) {
                attempt.logEvent("composition_commit", "immediate_verified")
                svc.logOutcome(mode, "succeeded", "text_written", elapsed)
                svc.lastResult = LastChange(
                    "",
                    composition,
                    mode,
                    null,
                    z9.l_2.U(composition),
                    svc.sourceVersion,
                    emptyList<String>(),
                    false,
                    false,
                )
                g9.p_2.g0(svc.inputBuffer)
                svc.setTaskState(TaskState.SUCCEEDED)
                svc.setCompletedMode(mode)
                svc.resultShown.value = true
                counter.value = counter.value + 1
                svc.updateKeyboard(true, true)
                svc.refreshUi()
                return
            }
            attempt.logEvent("composition_commit", "write_rejected")
            // The reason separates a missing connection from commitText returning false.
            svc.logOutcome(mode, "failed", if (ic == null) "host_missing_connection" else "host_write_rejected", elapsed)
            svc.setTaskState(state)
            svc.setCompletedMode(null)
            svc.showMessage(svc.localizedString(R.string.ime_reply_rejected))
            svc.lastError = ErrorKind.WRITE
            svc.refreshUi()
            return
        } catch (cancel: CancellationException) {
            svc.stopProgress()
            if (svc.activeConversion === attempt) {
                svc.logCancellation("coroutine_cancelled")
            }
            throw cancel
        } catch (failure: Exception) {
            svc.stopProgress()
            svc.pendingCommit = null
            val kind: String
            when (failure) {
                is IOException -> kind = "network"
                is OutputException -> kind = failure.reason
                else -> kind = "unexpected_exception"
            }
            // A stale or cancelled attempt logs no outcome, but the UI below is still updated.
            if (svc.activeConversion === attempt && !attemptFlag.get()) {
                val elapsed = SystemClock.elapsedRealtime() - start
                svc.logOutcome(mode, "failed", kind, elapsed)
            }
            val status = ErrorStatuses.fromReason(kind)
            val errorKind = UnimeTypeImeService.classifyError(svc, kind, status, failure)
            // Quota and setup errors leave the task BLOCKED; every other kind returns it to IDLE.
            val state2 = if (errorKind == ErrorKind.QUOTA || errorKind == ErrorKind.SETUP) TaskState.BLOCKED else state
            svc.setTaskState(state2)
            svc.setCompletedMode(null)
            svc.lastError = errorKind
            svc.showMessage(UnimeTypeImeService.errorMessage(svc, status, kind, repository, failure))
            svc.setErrorVisible(true)
            svc.updateKeyboard(false, false)
            svc.refreshUi()
            return
        }
    }
}
