/*
 * Passes clip to ClipboardSync.instance.handleClipChanged. Kind 0 calls it in the current context
 * and returns its result, while any other kind runs it on the IO dispatcher and returns Unit.
 */
package app.ime.ui

import android.content.ClipData
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import app.memory.ClipboardSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipboardPasteJob(
    val service: UnimeTypeImeService,
    val clip: ClipData,
    private val kind: Int
)
{
    suspend operator fun invoke(scope: CoroutineScope): Any?
    {
        return if(kind == 0)
            ClipboardSync.instance.handleClipChanged(service, clip, false, false)
        else
        {
            val result = withContext(Dispatchers.IO) {
                ClipboardSync.instance.handleClipChanged(service, clip, false, false)
            } as Boolean

            // onClipboardPasted runs only when handling returned true.
            if (result) UnimeTypeImeService.onClipboardPasted(service)
            Unit
        }
    }
}
