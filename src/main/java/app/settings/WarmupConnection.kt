/*
 * Starts a memory sync chosen by kind. Kind 0 resets and syncs, and kind 1 syncs pending items
 * right away.
 */
package app.settings

import android.content.Context
import app.memory.MemorySync
import kotlinx.coroutines.delay

class WarmupConnection(private val kind: Int, private val context: Context) {
    /** The Java callers' shape: the context, their continuation slot (unused) and the kind. */
    constructor(context: Context, completion: Any?, kind: Int) : this(kind, context)

    suspend fun run() {
                    when (kind) {
                        0 -> MemorySync.resetAndSync(context)
                        1 -> MemorySync.syncPending(context)
                        else -> {
                            // Every other kind value syncs pending items after a 2.5 second pause.
                            delay(2_500)
                            MemorySync.syncPending(context)
                        }
                    }
                }
}
