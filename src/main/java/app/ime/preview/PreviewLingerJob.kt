package app.ime.preview

import app.ime.ui.TextMetrics
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Keeps the key-preview bubble of a very short tap on screen until the press would have lasted
 * LINGER_MS in all, then clears the lingering preview, unless a newer press has replaced it.
 */
class PreviewLingerJob(
    private val heldFor: Long,
    private val service: UnimeTypeImeService,
    private val key: TextMetrics,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay((LINGER_MS - heldFor).coerceAtLeast(MIN_LINGER_MS))
        if (service.lingeringPreviewKey.value == key) {
            service.lingeringPreviewKey.value = null
            service.lingeringPreviewLabel.value = null
        }
    }

    private companion object {
        const val LINGER_MS = 110L
        const val MIN_LINGER_MS = 35L
    }
}
