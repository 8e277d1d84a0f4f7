package remote

import android.content.Context
import app.memory.MemorySync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "Sync now" of the memory screen: asks the memory sync to push the pending changes and pull the
 * server's changes at once, off the main thread. The caller clears its busy flag when this returns.
 */
object RemoteCheck {
    @JvmStatic
    suspend fun check(context: Context) {
        withContext<Unit>(Dispatchers.IO) {
            MemorySync.requestSync(context.applicationContext, true)
        }
    }
}
