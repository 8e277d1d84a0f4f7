/*
 * Runs one of two suspending routines chosen by kind. With kind 0 it builds a callback from two
 * ActionItems, lets callbackFilter replace it, starts the action mode on the anchor view's thread,
 * and suspends until the waiter completes before tearing everything down. Any other kind publishes
 * a MenuRequest as the chip's active request until that request completes.
 */
package app.selection

import android.os.Looper
import app.menu.ActionArgument
import app.menu.ChipState
import app.menu.MenuHost
import app.menu.MenuRequest
import app.tasks.ActionRunnable

class ActionModeJob(
    val owner: MenuHost,
    val argument: Any?,
    private val kind: Int,
)
{
    suspend operator fun invoke()
    {
        if(kind == 0) runActionMode() else setFlagWhileRunning()
    }

    private suspend fun runActionMode() {
        val originalPanel = owner as ActionOwner

        val scheduler      = originalPanel.scheduler
        val anchorView     = originalPanel.view
        val waiter         = ActionWaiter()
        val argLocal       = argument as ActionArgument
        val stop = ActionItem(parent = originalPanel,
            selection = argLocal,
            type = 0)
        val resume = ActionItem(parent = originalPanel,
            selection = argLocal,
            type = 1)
        var callback = ActionCallback(waiter, stop, resume,anchorView)

        // callbackFilter may swap in a replacement callback; a null result keeps the original.
        originalPanel.callbackFilter?.invoke(callback)
            ?.let { callback = it }

        // The action mode has to be started on the view's own thread
        if (Looper.myLooper() != anchorView.handler?.looper)

            (originalPanel.pendingRunnable
                ?: ActionRunnable(originalPanel, callback, waiter, 1)
                    .also { originalPanel.pendingRunnable = it })
                .let { anchorView.post(it) }

        else

            anchorView.startActionMode(ActionModeCallback(callback),1)?.also{originalPanel.mode = it}?:return

        // If startActionMode returns null, the job returns before reaching this point. The finally
        // block runs on completion and on cancellation alike. It cancels the scheduler, finishes
        // any mode, removes the posted runnable and clears mode.
        try {
            waiter.completion.await()

        } finally {

            scheduler.cancel()
            originalPanel.mode?.finish()
            originalPanel.pendingRunnable
                ?.let(anchorView::removeCallbacks)

            originalPanel.mode = null
        }
    }

    private suspend fun setFlagWhileRunning() {
        val originalChip   = owner as ChipState
        val activeState    = originalChip.activeRequest
        val argLocal = argument as MenuRequest

        try {
            activeState.value = argLocal              // mark the request as active
            argLocal.completion.await()               // suspend until the request completes
        } finally {
            activeState.value = null                  // always clear the active request
        }
    }

}
