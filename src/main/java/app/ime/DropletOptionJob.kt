package app.ime

import android.os.SystemClock
import app.errors.ErrorClassifier
import app.ime.ui.ActionRequest
import app.memory.AppSettings
import app.memory.ConversionAction
import app.memory.ConversionLogger
import app.memory.ConversionSource
import app.memory.OutputException
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

/**
 * Runs one droplet menu entry (a rewrite style, a script, a reply intent...) for the action whose
 * chip opened the menu: the entry's transform (TranslateWithCandidate, CommitWithCandidate) asks
 * the AI engine, and its text replaces the request's source as a conversion result does. Errors
 * are reported as a conversion's are.
 */
class DropletOptionJob(
    private val service: UnimeTypeImeService,
    private val settings: AppSettings,
    private val action: ConversionAction,
    private val request: ActionRequest,
    private val telemetry: ConversionLogger,
    private val transform: Any,
    private val label: String,
    private val startedAt: Long,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val run = transform as suspend (ConversionSource, String) -> Pair<String, List<String>>
        try {
            val source = ConversionSource(service.applicationContext, settings)
            val (text, alternatives) = run(source, label)
            if (service.currentSession === telemetry && !telemetry.closed.get()) {
                service.showConversionResult(
                    action, request, text, SystemClock.elapsedRealtime() - startedAt, alternatives, false, false,
                )
            }
        } catch (error: CancellationException) {
            if (service.currentSession === telemetry) {
                service.onConversionCancelled("coroutine_cancelled")
            }
            throw error
        } catch (error: Exception) {
            if (service.currentSession === telemetry && !telemetry.closed.get()) {
                val reason = when (error) {
                    is IOException -> "network"
                    is OutputException -> error.reason
                    is JSONException -> "invalid_output"
                    else -> "unexpected_exception"
                }
                val status = ErrorClassifier.classify(reason)
                val kind = UnimeTypeImeService.errorDetails(service, reason, status, error)
                val message = UnimeTypeImeService.errorMessage(service, status, reason, settings, error)
                service.showConversionError(
                    action, request, message, ErrorClassifier.isRetryable(status), kind, reason,
                    SystemClock.elapsedRealtime() - startedAt,
                )
            }
        }
    }
}
