/*
 * Runs one of many suspend bodies chosen by an integer id, with two untyped slots holding the
 * values each body needs. A caller builds an instance once; each call through invoke, or h (the
 * two-argument entry that launch and withContext use), goes through create to get a fresh copy,
 * with the call parameter placed in first for some ids, and then runs invokeSuspend on that copy.
 * The bodies cover recomposer cleanup, per-frame popup repositioning, cursor blinking, a picker
 * panel's recent items, delayed overlay and message dismissal in the input method service, and a
 * remote call whose failures are ignored. Every slot is cast to the type its body expects, so an
 * id paired with the wrong values fails with ClassCastException at run time.
 */
package androidx.lifecycle

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import com.ixrator.unimetype.android.R
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import overlay.Overlay
import picker.PickerData
import picker.PickerItem
import picker.PickerPanel
import picker.PickerPanelUpdate
import prefs.PrefsReader
import remote.RemoteCall
import remote.RemoteCheck
import remote.RemoteClient

/**
 * Bodies of several suspend lambdas in one class; [lambdaId] selects the body,
 * [first] and [second] hold its parameter or captured values.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock(
    val lambdaId: Int,
    var first: Any? = null,
    val second: Any? = null,
    var label: Int = 0,
) : x8.p_2 {
    /** The Java form: two captures, the completion (unused) and the body id. */
    constructor(first: Any?, second: Any?, completion: Any?, lambdaId: Int) : this(lambdaId, first, second)

    /** One capture, kept in second; first comes from the call parameter. */
    constructor(second: Any?, completion: Any?, lambdaId: Int) : this(lambdaId, null, second)

    /** Body 11: a block and then a callback. */
    constructor(block: Any?, callback: Any?, completion: Any?) : this(11, block, callback)

    /** Called as a suspend lambda (receiver, continuation), as launch and withContext call it. */
    override fun h(p1: Any?, p2: Any?): Any? {
        // Wrapping invoke in a parameterless suspend lambda lets
        // startCoroutineUninterceptedOrReturn run it directly on the caller's continuation p2. The
        // returned value is either the body's result or COROUTINE_SUSPENDED.
        val body: suspend () -> Any? = { invoke(p1) }
        return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Any?>)
    }

    /**
     * No body reads result. Most bodies return Unit; 18 returns what its delegate returns, and 19
     * returns the lambda's result, or null when there is no classifier.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        return when (lambdaId) {
            // Runs second as an extension on the scope in first; create puts the call parameter
            // into first for this id.
            0 ->
                {
                    (second as suspend CoroutineScope.() -> Unit).invoke(first as CoroutineScope)
                    Unit
                }

            1 ->
                {
                    r6.a_2.g(first as e0.f_2, second as c0.j)
                    Unit
                }

            2 ->
                {
                    val scope = first as f2.b2_2
                    val session = second as f2.t0_2
                    // The continuation is never resumed here, so this body ends only through
                    // cancellation, and the handler registered below runs at that point.
                    suspendCancellableCoroutine<Nothing> { continuation ->
                        val inputService = session.h
                        val platformService = inputService.a
                        platformService.c()
                        inputService.b.set(u2.f0_2(inputService, platformService))
                        continuation.invokeOnCancellation(
                            c2.d1_2(6, scope, session) as (Throwable?) -> Unit
                        )
                    }
                }

            3 ->
                {
                    val recomposer = first as Recomposer
                    val view = second as View
                    try {
                        // The finally block runs whether join returns normally or this coroutine
                        // is cancelled while waiting.
                        recomposer.join()
                    } finally {
                        // Only clear the tag if it still points at this recomposer.
                        if (view.compositionContext === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                    }
                    Unit
                }

            4 ->
                {
                    (first as SharedFlow<Any?>).collect(
                        f2.a3_2(0, second as f2.d2_2) as FlowCollector<Any?>
                    )
                }

            5 ->
                {
                    val scope = first as CoroutineScope
                    val popup = second as f3.n_2
                    // Runs once per animation frame until the scope is cancelled. For example, if
                    // the popup was at (100, 200) and is now at (100, 260), oldY differs from the
                    // new Y, so popup.j() is called; if neither coordinate changed, nothing is
                    // called.
                    while (scope.isActive) {
                        withInfiniteAnimationFrameNanos(f3.e_2.i as (Long) -> Unit)
                        // Re-layout when the popup's position on screen has moved.
                        val location = popup.G
                        // The old values are read first because getLocationOnScreen overwrites
                        // this same array in place.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.r.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.j()
                        }
                    }
                    Unit
                }

            6 ->
                {
                    val onTap = h0.e0_2(second as s0.t0_2, 1)
                    coroutineScope(
                        f2.b3_2(first as y1.v_2, x.t1_2.a, null, null, onTap, null, 7)
                            as suspend CoroutineScope.() -> Unit
                    )
                    Unit
                }

            7 ->
                {
                    // Loading runs on the caller's dispatcher; only the panel update is switched
                    // to the main thread.
                    PickerData.load(first as ContextThemeWrapper)
                    withContext(
                        Dispatchers.Main,
                        PickerPanelUpdate(second as PickerPanel, null, 0)
                            as suspend CoroutineScope.() -> Unit
                    )
                    Unit
                }

            8 ->
                {
                    val panel = first as PickerPanel
                    // Number of recent items shown before this update.
                    val previousCount = label
                    val recentItems = panel.recentItems
                    recentItems.clear()
                    // The old list is replaced in full, and each string becomes one item.
                    recentItems.addAll((second as List<String>).map { PickerItem(it, 0, 4) })
                    val index = panel.groupIndex
                    // Without a group index, no adapter notification is sent and
                    // recentUpdatePending stays set.
                    if (index != null) {
                        val span = index.spanOf(panel.recentItemGroup)
                        // With 3 old items and 5 new, 2 inserts are reported at span.start + 3 and
                        // then a change over 3 items. With 5 old and 2 new, 3 removals are
                        // reported at span.start + 2 and then a change over 2 items. With equal
                        // counts, only the change is reported.
                        if (panel.recentItemGroup.itemCount() > previousCount) {
                            panel.bodyAdapter.notifyItemRangeInserted(
                                span.start + previousCount,
                                panel.recentItemGroup.itemCount() - previousCount
                            )
                        } else if (panel.recentItemGroup.itemCount() < previousCount) {
                            panel.bodyAdapter.notifyItemRangeRemoved(
                                panel.recentItemGroup.itemCount() + span.start,
                                previousCount - panel.recentItemGroup.itemCount()
                            )
                        }
                        panel.bodyAdapter.notifyItemRangeChanged(
                            span.start,
                            min(previousCount, panel.recentItemGroup.itemCount())
                        )
                        // Cleared only after the adapter has been told about the change.
                        panel.recentUpdatePending = false
                    }
                    Unit
                }

            9 ->
                {
                    val busy = second as MutableState<Boolean>
                    try {
                        RemoteCheck.check(first as Context)
                    } finally {
                        // Set in finally, so the busy flag goes back to false even when the check
                        // throws or is cancelled.
                        busy.value = false
                    }
                    Unit
                }

            10 ->
                {
                    val sheet = first as l2.d_2
                    val offset = sheet.f
                    // Passes the negated current value of offset.b to offset.b(...).
                    offset.b(0.0F - offset.b)
                    (sheet.c.h as MutableState<Boolean>).value = false
                    (second as Runnable).run()
                    Unit
                }

            11 ->
                {
                    (first as suspend () -> Any?).invoke()
                    (second as () -> Any?).invoke()
                    // The callback runs only if the suspend block in first completes without
                    // throwing.
                    Unit
                }

            12 ->
                {
                    // With no config, or no value in it, nothing is sent.
                    val config = PrefsReader(second as Context, 23).read()
                    if (config != null) {
                        val value = config.a
                        if (value != null) {
                            try {
                                val client = RemoteClient()
                                // The call runs on the IO dispatcher; this body resumes on the
                                // caller's context afterwards.
                                withContext(
                                    Dispatchers.IO,
                                    RemoteCall(client, value, null, 5)
                                        as suspend CoroutineScope.() -> Unit
                                )
                            } catch (e: Throwable) {
                                // Failures are ignored.
                            }
                        }
                    }
                    Unit
                }

            13 ->
                {
                    val service = first as UnimeTypeImeService
                    // After 65 ms, the overlay is cleared only if one with the same id is still
                    // showing and it is dismissible. An overlay shown in the meantime is left
                    // alone.
                    delay(65L)
                    if (service.currentOverlay()?.id == (second as Overlay).id) {
                        val current = service.currentOverlay()
                        if (current != null && current.dismissible) {
                            service.showOverlay(null)
                        }
                    }
                    Unit
                }

            14 ->
                {
                    val service = first as UnimeTypeImeService
                    // After 1800 ms, the bar is hidden only if a message is still shown, its text
                    // still equals second, and no message lock is held. A newer message or a lock
                    // keeps it visible.
                    delay(1800L)
                    if (service.isMessageShown() &&
                        service.messageText.value == second as String &&
                        service.messageLock == null
                    ) {
                        service.setMessageShown(false)
                        service.setMessageAction(null)
                        service.updateMessageBar()
                    }
                    Unit
                }

            // Emits the call parameter, which create places in first, to the collector in second.
            15 ->
                {
                    (second as FlowCollector<Any?>).emit(first)
                    Unit
                }

            16 ->
                {
                    withFrameNanos(d1.b_2(t.f1_2(7), 1) as (Long) -> Any?)
                    // Waits for one frame first; if i() yields null, the body returns Unit without
                    // collecting.
                    val flow = (first as q0.b_2).i() ?: return Unit
                    flow.collect(f2.a3_2(3, second as q0.j) as FlowCollector<Any?>)
                }

            // The previous job, if there is one, is cancelled and awaited before the alpha is
            // touched, so only one loop writes to it.
            17 ->
                {
                    (first as Job?)?.cancelAndJoin()
                    val cursor = second as q0.g_2
                    try {
                        cursor.c.h(1.0F)
                        // When cursor.a is false, alpha stays at 1.0 until cancellation; the
                        // finally block then sets it to 0.0.
                        if (!cursor.a) {
                            awaitCancellation()
                        }
                        // Blink: toggle the alpha every 500 ms.
                        while (true) {
                            delay(500L)
                            cursor.c.h(0.0F)
                            delay(500L)
                            cursor.c.h(1.0F)
                        }
                    } finally {
                        // Runs on cancellation, which is the only way out of the loop, so the
                        // alpha ends at 0.0.
                        cursor.c.h(0.0F)
                    }
                }

            // The whole body is delegated, and its return value is passed on.
            18 -> f2.i2_2.a(first as q0.k_2, second as j0_2)

            // When first is null, the lambda is not called and the body returns null.
            19 ->
                {
                    (first as TextClassifier?)?.let {
                        (second as suspend (TextClassifier) -> Any?).invoke(it)
                    }
                }

            20 ->
                {
                    (first as Flow<Any?>).collect(
                        t0.k2_2(second as t0.m1_2, 1) as FlowCollector<Any?>
                    )
                    Unit
                }

            21 ->
                {
                    (first as y.g_2).a(second as y.d_2)
                    Unit
                }

            22 ->
                {
                    (first as y.g_2).a(second as y.e_2)
                    Unit
                }

            23 ->
                {
                    // Keep frames running while waiting for the next value.
                    val job = (first as CoroutineScope).launch(
                        block = c0.v_2(2, null) as suspend CoroutineScope.() -> Unit
                    )
                    // The frame job is cancelled in finally, whether receive returns, throws or is
                    // cancelled. The received value is the body's result.
                    try {
                        (second as ReceiveChannel<x.h0_2>).receive()
                    } finally {
                        job.cancel()
                    }
                }

            24 ->
                {
                    val scope = first as CoroutineScope
                    val logic = second as x.m0_2
                    try {
                        // Threshold and speed are read again for each received delta, so changes
                        // between values take effect on the next one. The finally block sets
                        // logic.g to null on any exit.
                        while (scope.coroutineContext.isActive) {
                            val delta = (logic.f as ReceiveChannel<x.h0_2>).receive()
                            val threshold = (logic.e as b3.c_2).r(x.g0_2.a)
                            val speed = (logic.e as b3.c_2).r(x.g0_2.b)
                            x.m0_2.a(logic, logic.b as x.h1_2, delta, threshold, speed)
                        }
                    } finally {
                        logic.g = null
                    }
                    Unit
                }

            // Runs the block in second on first, at user-input priority.
            25 ->
                {
                    (first as x.h1_2).f(MutatePriority.UserInput, second as suspend Any?.() -> Unit)
                    Unit
                }

            // The call to b happens only after the job has completed.
            26 ->
                {
                    (first as Job).join()
                    (second as x.q0_2).b()
                    Unit
                }

            else ->
                {
                    // A single list is shared by the collector across every emission during this
                    // collect.
                    val interactions = ArrayList<Any?>()
                    (first as y.g_2).a.collect(
                        h0.f1_2(4, interactions, second as MutableState<Boolean>)
                            as FlowCollector<Any?>
                    )
                }
        }
    }

    /**
     * Each call runs on a fresh copy, so the parameter never overwrites first on the stored
     * instance.
     */
    suspend operator fun invoke(param: Any?): Any? =
        create(param).invokeSuspend(Unit)

    /**
     * For the listed ids, the parameter replaces first; other ids ignore it. label is copied
     * across, which body 8 reads as its previous item count. For example, id 15 invoked with "x"
     * builds a copy whose first is "x", and that copy emits it.
     */
    fun create(param: Any?): SuspendBlock =
        when (lambdaId) {
            // These bodies take the parameter in place of a captured value.
            0, 2, 5, 12, 15, 23, 24 -> SuspendBlock(lambdaId, param, second, label)
            else -> SuspendBlock(lambdaId, first, second, label)
        }
}
