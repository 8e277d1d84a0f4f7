package androidx.lifecycle

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.view.textclassifier.TextClassifier

import com.ixrator.unimetype.android.ime.UnimeTypeImeService

import app.settings.TextClassifierSession
import app.settings.RepeatingTask
import app.settings.IoTask

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import app.memory.AccountSync
import app.memory.SyncedClipboardItem
import app.memory.KeyLookup
import app.memory.MemoryModel
import app.memory.RemoteClipboard
import app.memory.SyncTarget

/**
 * Coroutine body shared by several suspend lambdas: [kind] selects the body,
 * [label] is the point at which it resumes.
 */
class j0_2 : q8.i_2, x8.p_2 {
    /**
     * Starts at 0. Each suspension sets the label of its resume point first. A label that a body
     * does not handle reaches the resume-before-invoke error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by o into each new instance. Any kind not matched in r is
     * handled as 15, and o rebuilds it as 15.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    val fourth: Any?

    constructor(factory: x8.l_2?, sessionRef: AtomicReference<*>?, block: x8.p_2?, completion: o8.c_2?) : super(2, completion) {
        kind = 1
        second = factory
        third = sessionRef
        fourth = block
    }

    /**
     * Used by kinds 6, 7, 9 and 11. Fills second, third and fourth. first stays null unless o sets
     * it.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: o8.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = arg1
        third = arg2
        fourth = arg3
    }

    /**
     * Used by kinds 10 and 14. first and second stay null until o puts the invoke argument in
     * second.
     */
    constructor(arg1: Any?, arg2: Any?, completion: o8.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = arg1
        fourth = arg2
    }

    constructor(mutex: q9.b_2?, block: RepeatingTask?, completion: o8.c_2?) : super(2, completion) {
        kind = 0
        second = mutex
        fourth = block
    }

    constructor(holder: s0.n_2?, block: x8.p_2?, completion: o8.c_2?) : super(2, completion) {
        kind = 12
        third = holder
        fourth = block
    }

    /**
     * Used by kinds 2, 3, 4, 8 and 13, which need all four slots.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: o8.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
    }

    constructor(action: x8.p_2?, argument: String?, operation: String?, completion: o8.c_2?) : super(2, completion) {
        kind = 5
        second = action
        third = argument
        fourth = operation
    }

    override fun h(p1: Any?, p2: Any?): Any? {
        // Each invocation runs on a fresh instance made by o, so label and slots are never shared
        // between two runs.
        val created = o(p1, p2 as o8.c_2?) as j0_2
        if (kind == 11 || kind == 14) {
            // The result of these bodies is not passed on.
            created.r(k8.l_2.a)
            return p8.a_2.COROUTINE_SUSPENDED
        }
        return created.r(k8.l_2.a)
    }

    /**
     * Builds a new instance with label 0 from the captured slots. Kinds 1, 5, 7, 11 and 15 keep
     * value in first. Kinds 10 and 14 keep it in second.
     */
    override fun o(value: Any?, completion: o8.c_2?): o8.c_2 {
        return when (kind) {
            0 -> j0_2(second as q9.b_2, fourth as RepeatingTask, completion)
            1 -> j0_2(second as x8.l_2, third as AtomicReference<*>, fourth as x8.p_2, completion).also { it.first = value }
            2 -> j0_2(first as u_2, second as MemoryModel, third as t0.x0_2<Any?>, fourth as t0.x0_2<Any?>, completion, 2)
            3 -> j0_2(first as Context, second as SyncTarget, third as String, fourth as t0.x0_2<Any?>, completion, 3)
            4 -> j0_2(first as l2.d_2, second as ScrollCaptureSession, third as Rect, fourth as Consumer<*>, completion, 4)
            5 -> j0_2(second as x8.p_2, third as String, fourth as String, completion).also { it.first = value }
            6 -> j0_2(second as x8.l_2, third as KeyLookup, fourth as String, completion, 6)
            7 -> j0_2(second as l9.d_2, third as l9.c0_2, fourth as Float?, completion, 7).also { it.first = value }
            8 -> j0_2(first as l9.z_2, second as l9.d_2, third as l9.c0_2, fourth as Float?, completion, 8)
            9 -> j0_2(second as SyncedClipboardItem, third as UnimeTypeImeService, fourth as String, completion, 9)
            10 -> j0_2(third as UnimeTypeImeService, fourth as y8.o, completion, 10).also { it.second = value }
            11 -> j0_2(second as x8.l_2, third as q0.b_2, fourth as q0.k_2, completion, 11).also { it.first = value }
            12 -> j0_2(third as s0.n_2, fourth as x8.p_2, completion)
            13 -> j0_2(first, second as t.c_2, third as t0.x0_2<Any?>, fourth as t0.x0_2<Any?>, completion, 13)
            14 -> j0_2(third as t0.x0_2<Any?>, fourth as t.d0_2, completion, 14).also { it.second = value }
            else -> j0_2(second as x.g_2, third as x.v1_2, fourth as x.c_2, completion, 15).also { it.first = value }
        }
    }

    /**
     * Runs the body chosen by kind from the point given by label. It returns COROUTINE_SUSPENDED
     * when it suspends and is called again with the resumed value as result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun r(result: Any?): Any? {
        val unit: Any = k8.l_2.a
        val suspended: Any = p8.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Runs the block in its own scope while holding the mutex.
                val mutex: q9.b_2
                // Label 0 starts by taking the mutex. Label 1 is the resume point after it was
                // taken. Both then go on to run the block.
                if (label == 0 || label == 1) {
                    val block: RepeatingTask
                    if (label == 0) {
                        w1.c_2.N(result)
                        mutex = second as q9.b_2
                        block = fourth as RepeatingTask
                        first = mutex
                        third = block
                        label = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                    } else {
                        block = third as RepeatingTask
                        mutex = first as q9.b_2
                        w1.c_2.N(result)
                    }
                    try {
                        val scoped = SuspendBlock(block, null, 0)
                        first = mutex
                        // The block is not needed once it is handed to SuspendBlock, so its slot is
                        // cleared before suspending.
                        third = null
                        label = 2
                        if (i9.a0_2.h(scoped, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // After the mutex is taken, every path releases it exactly once before
                        // leaving, whether it ends normally or by a throw.
                        mutex.f(null)
                        throw e
                    }
                } else if (label == 2) {
                    mutex = first as q9.b_2
                    try {
                        w1.c_2.N(result)
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                mutex.f(null)
                return unit
            }
            1 -> {
                // Replaces the current session, waiting for the previous one to end first.
                val sessionRef = third as AtomicReference<Any?>
                val session: f1.t_2
                val output: Any?
                if (label == 2) {
                    session = first as f1.t_2
                    try {
                        w1.c_2.N(result)
                        output = result
                    } catch (e: Throwable) {
                        // Clears the reference only while it still holds this session. Once
                        // another call has installed a newer session, the loop stops and leaves
                        // that one in place. The same rule holds at every exit below.
                        while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {
                        }
                        throw e
                    }
                } else {
                    if (label == 0) {
                        w1.c_2.N(result)
                        val scope = first as i9.x_2
                        session = f1.t_2(i9.a0_2.n(scope.coroutineContext), (second as x8.l_2).i(scope))
                        // The new session is published before waiting on the previous one. A call
                        // arriving in between therefore finds this session and waits for it
                        // instead.
                        val previous = sessionRef.getAndSet(session) as f1.t_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            // The session goes into a field because locals do not survive
                            // suspension. On resume at label 1 it is read back from here.
                            first = session
                            label = 1
                            if (i9.a0_2.g(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    } else if (label == 1) {
                        session = first as f1.t_2
                        w1.c_2.N(result)
                    } else {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val block = fourth as x8.p_2
                        val value = session.b
                        first = session
                        label = 2
                        output = block.h(value, this)
                        if (output === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {
                        }
                        throw e
                    }
                }
                while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {
                }
                return output
            }
            2 -> {
                if (label == 0) {
                    w1.c_2.N(result)
                    val lifecycle = (first as u_2).h()
                    val block = RepeatingTask(second as MemoryModel, third as t0.x0_2<Any?>, fourth as t0.x0_2<Any?>, null, 1)
                    label = 1
                    // When the lifecycle is already DESTROYED, the block never runs and the body
                    // completes at once.
                    val outcome = if (lifecycle.c === p_2.DESTROYED) {
                        unit
                    } else {
                        i9.a0_2.h(m0_2(lifecycle, block, null, 0), this)
                    }
                    return if (outcome === suspended) suspended else unit
                } else if (label == 1) {
                    w1.c_2.N(result)
                    return unit
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            3 -> {
                // The in-progress flag is cleared however the sync ends.
                val inProgress = fourth as t0.x0_2<Any?>
                if (label == 0) {
                    w1.c_2.N(result)
                    try {
                        val context = first as Context
                        val target = second as SyncTarget
                        val key = third as String
                        label = 1
                        // The time is passed in seconds with a fractional part: 1500 ms becomes
                        // 1.5.
                        if (AccountSync.INSTANCE.sync(context, target, key, true, System.currentTimeMillis() / 1000.0, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The flag is cleared on a throw from either the start or the resume.
                        // After a normal finish it is cleared at the end.
                        inProgress.setValue(false)
                        throw e
                    }
                } else if (label == 1) {
                    try {
                        w1.c_2.N(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                inProgress.setValue(false)
                return unit
            }
            4 -> {
                val bounds: Any?
                if (label == 0) {
                    w1.c_2.N(result)
                    val rect = third as Rect
                    // The capture target keeps the rect's left, top, right and bottom in that
                    // order.
                    val target = b3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    bounds = l2.d_2.a(first as l2.d_2, second as ScrollCaptureSession, target, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    w1.c_2.N(result)
                    bounds = result
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                (fourth as Consumer<Any?>).accept(m1.m_2.p(bounds as b3.k_2))
                return unit
            }
            5 -> {
                // Runs the action and only logs a failure.
                val outcome: Any?
                if (label == 0) {
                    w1.c_2.N(result)
                    val action = second as x8.p_2
                    val argument = third as String
                    // Failures from the action or from its resume are wrapped instead of rethrown.
                    // They only reach the log below.
                    outcome = try {
                        first = null
                        label = 1
                        if (action.h(argument, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        k8.f_2(e)
                    }
                } else if (label == 1) {
                    outcome = try {
                        w1.c_2.N(result)
                        unit
                    } catch (e: Throwable) {
                        k8.f_2(e)
                    }
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val operation = fourth as String
                val error = k8.g_2.a(outcome)
                if (error != null) {
                    Log.w("UnimeTypeAccount", operation + " failed after local exit", error)
                }
                return unit
            }
            6 -> {
                val callback: x8.l_2
                val value: Any?
                if (label == 0) {
                    w1.c_2.N(result)
                    callback = second as x8.l_2
                    val lookup = third as KeyLookup
                    val key = fourth as String
                    // The callback is kept in first so the resume at label 1 can call it with the
                    // looked-up value.
                    first = callback
                    label = 1
                    value = lookup.lookup(key, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    callback = first as x8.l_2
                    w1.c_2.N(result)
                    value = result
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                callback.i(value)
                return unit
            }
            7 -> {
                val state = third as l9.c0_2
                if (label == 0) {
                    w1.c_2.N(result)
                    val ordinal = (first as l9.u_2).ordinal
                    // Ordinal 0 collects upstream into the state, 1 does nothing, and 2 resets the
                    // state to the initial value. Any other ordinal reaches a5.a_2.v.
                    if (ordinal == 0) {
                        val upstream = second as l9.d_2
                        label = 1
                        return if (upstream.i(state, this) === suspended) suspended else unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = fourth as Float?
                        if ((initial as Any?) === l9.s_2.a) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.k(null, initial)
                        return unit
                    }
                    a5.a_2.v()
                    return null
                } else if (label == 1) {
                    w1.c_2.N(result)
                    return unit
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            8 -> {
                val upstream = second as l9.d_2
                val state = third as l9.c0_2
                if (label == 0) {
                    w1.c_2.N(result)
                    val started = first as l9.z_2
                    // For l9.v_2.a the upstream is collected at once. Other values except l9.v_2.b
                    // drive collection through the command flow built below.
                    if (started === l9.v_2.a) {
                        label = 1
                        return if (upstream.i(state, this) === suspended) suspended else unit
                    }
                    if (started !== l9.v_2.b) {
                        val counts = state.g()
                        val commands = l9.x_2(started, null)
                        val context = o8.h_2.g
                        val overflow = k9.a_2.SUSPEND
                        val commandFlow = m9.j(commands, counts, context, -2, overflow)
                        val condition = l9.y_2(2, null, 0)
                        val distinctCommands = l9.s_2.d(l9.s_2.d(a5.f_2(27, commandFlow, condition)))
                        // A kind 7 body handles each distinct command. Label 4 is the resume point
                        // after the combined collection ends.
                        val handler = j0_2(upstream, state, fourth as Float?, null, 7)
                        label = 4
                        val latest = l9.i_2(handler, null)
                        val collected = m9.j(latest, distinctCommands, context, -2, overflow)
                            .f(context, 0, overflow)
                            .i(m9.o.g, this)
                        return if (collected === suspended) suspended else unit
                    }
                    // For l9.v_2.b the body first waits on state.g() with l9.m_2 at label 2. Only
                    // then does it collect upstream at label 3.
                    val counts = state.g()
                    val condition = l9.m_2(2, null)
                    label = 2
                    if (l9.s_2.f(counts, condition, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    w1.c_2.N(result)
                    return unit
                } else if (label == 2) {
                    w1.c_2.N(result)
                } else if (label == 3 || label == 4) {
                    w1.c_2.N(result)
                    return unit
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                label = 3
                return if (upstream.i(state, this) === suspended) suspended else unit
            }
            9 -> {
                // Pastes a remote clipboard entry as text or, for images, as rich content.
                val source = fourth as String
                val requested = second as SyncedClipboardItem
                val service = third as UnimeTypeImeService
                val entry: SyncedClipboardItem
                val loaded: Any?
                if (label == 2) {
                    entry = first as SyncedClipboardItem
                    w1.c_2.N(result)
                    loaded = result
                } else {
                    val candidate: SyncedClipboardItem?
                    if (label == 0) {
                        w1.c_2.N(result)
                        val contentRef = requested.imageBase64
                        // An entry that already carries a non-empty content reference is used as
                        // given. Only entries without one are fetched again.
                        if (contentRef != null && contentRef.length != 0) {
                            candidate = requested
                        } else {
                            label = 1
                            val fetched = RemoteClipboard.INSTANCE.fetchEntry(service, true, false, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            candidate = fetched as SyncedClipboardItem?
                        }
                    } else if (label == 1) {
                        w1.c_2.N(result)
                        candidate = result as SyncedClipboardItem?
                    } else {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // These are reset as soon as the fetch step ends, before the id check. A stale
                    // or empty result therefore still clears the loading state.
                    service.remotePasteLoading.setValue(false)
                    service.setPendingPaste(null)
                    // A null fetch, or one whose id differs from the requested entry, is dropped
                    // without pasting.
                    if (candidate == null || candidate.id != requested.id) {
                        return unit
                    }
                    entry = candidate
                    if (!entry.isImage()) {
                        val text = entry.text
                        // Null or empty text pastes nothing, and the entry is not marked applied.
                        if (text != null && text.length != 0) {
                            RemoteClipboard.markApplied(service, entry)
                            // A cursor position of 1 places the cursor just after the committed
                            // text.
                            service.currentInputConnection?.commitText(text, 1)
                            service.rememberCommittedText(text)
                            service.logClipboardAction(source, "text")
                        }
                        return unit
                    }
                    val contentRef = entry.imageBase64
                    if (contentRef == null || contentRef.length == 0) {
                        return unit
                    }
                    val loader = IoTask(service, entry, null, 4)
                    // The entry is kept in first because it is needed when the loader resumes at
                    // label 2.
                    first = entry
                    label = 2
                    loaded = i9.a0_2.A(p9.d_2.i, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val uri = loaded as Uri?
                if (uri != null) {
                    RemoteClipboard.markApplied(service, entry)
                    var mimeType = entry.contentType
                    // When G0 holds for the entry's MIME type, "image/png" is used in its place
                    // for both the clip and the commit.
                    if (g9.l_2.G0(mimeType)) {
                        mimeType = "image/png"
                    }
                    val description = ClipDescription("unimetype-remote-clipboard", arrayOf(mimeType))
                    // A failure to set the system clip is ignored so the rich-content commit below
                    // still runs.
                    try {
                        val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData(description, ClipData.Item(uri)))
                    } catch (ignored: Throwable) {
                    }
                    // Also commit as rich content when the editor accepts this MIME type.
                    val contentMimeTypes: Array<String> = service.currentInputEditorInfo?.contentMimeTypes ?: arrayOf()
                    for (accepted in contentMimeTypes) {
                        if (!ClipDescription.compareMimeTypes(mimeType, accepted)) {
                            continue
                        }
                        // At most one commit is tried. The first accepted type matching the MIME
                        // type wins, and a failed commit is not retried with another type. The
                        // read-permission flag lets the editor open the uri.
                        try {
                            service.currentInputConnection?.commitContent(
                                InputContentInfo(uri, description, null),
                                InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION,
                                null,
                            )
                        } catch (ignored: Throwable) {
                        }
                        break
                    }
                    // The image action is logged even when no editor type matched or the commit
                    // threw.
                    service.logClipboardAction(source, "image")
                    return unit
                }
                return unit
            }
            10 -> {
                // Hands a new local clip to the remote clipboard and stores whether it was taken.
                val service: Context = third as UnimeTypeImeService
                val handledRef: y8.o
                val handled: Any?
                if (label == 0) {
                    w1.c_2.N(result)
                    val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // Reading the clip may throw. The failure is kept as a wrapped result and then
                    // treated as no description.
                    val descriptionResult: Any? = try {
                        clipboard?.primaryClipDescription
                    } catch (e: Throwable) {
                        k8.f_2(e)
                    }
                    val description = (if (descriptionResult is k8.f_2) null else descriptionResult) as ClipDescription?
                    if (!RemoteClipboard.isFreshLocalClip(service, description)) {
                        return unit
                    }
                    val clipResult: Any? = try {
                        clipboard?.primaryClip
                    } catch (e: Throwable) {
                        k8.f_2(e)
                    }
                    val clip = (if (clipResult is k8.f_2) null else clipResult) as ClipData?
                    if (clip == null) {
                        // A clip that cannot be read still records its description's timestamp,
                        // but only when that timestamp is positive.
                        if (description != null && description.timestamp > 0L) {
                            RemoteClipboard.rememberTimestamp(service, description.timestamp)
                        }
                        return unit
                    }
                    handledRef = fourth as y8.o
                    second = null
                    first = handledRef
                    label = 1
                    handled = RemoteClipboard.INSTANCE.handleClipChanged(service, clip, true, false, this)
                    if (handled === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    handledRef = first as y8.o
                    w1.c_2.N(result)
                    handled = result
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The result is stored as it comes back and may be null.
                handledRef.g = handled == true
                return unit
            }
            11 -> {
                if (label == 0) {
                    w1.c_2.N(result)
                    val block = l0_2(first as f2.t0_2, second as x8.l_2, third as q0.b_2, fourth as q0.k_2, null, 6)
                    label = 1
                    if (i9.a0_2.h(block, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    w1.c_2.N(result)
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                a5.a_2.s()
                return null
            }
            12 -> {
                // Gets a usable classifier under the holder's mutex, then runs the block with it.
                val mutex: q9.b_2
                val classifier: TextClassifier?
                if (label == 3) {
                    w1.c_2.N(result)
                    return result
                } else if (label == 2) {
                    mutex = first as q9.b_2
                    try {
                        w1.c_2.N(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                } else if (label == 0 || label == 1) {
                    val holder: s0.n_2
                    if (label == 0) {
                        w1.c_2.N(result)
                        holder = third as s0.n_2
                        mutex = holder.e
                        first = mutex
                        second = holder
                        label = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                    } else {
                        holder = second as s0.n_2
                        mutex = first as q9.b_2
                        w1.c_2.N(result)
                    }
                    try {
                        val current = holder.f
                        // A stored classifier is reused unless it is null or destroyed. Otherwise
                        // a new one is created while the lock taken at label 0 is still held.
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            val create = TextClassifierSession(holder, null, 1)
                            first = mutex
                            // The holder is not needed after this step, so its slot is cleared
                            // before suspending.
                            second = null
                            label = 2
                            val created = i9.a0_2.B(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The lock is released before the block runs, so the block is not run under it. A
                // null classifier is passed on as null.
                mutex.f(null)
                val task = SuspendBlock(classifier, fourth as x8.p_2, null)
                first = null
                second = null
                label = 3
                return i9.a0_2.B(200L, task, this)
            }
            13 -> {
                val animatable = second as t.c_2
                if (label == 0) {
                    w1.c_2.N(result)
                    // When the animatable already holds the target, nothing animates and the
                    // callback is not called.
                    if (first == animatable.e.getValue()) {
                        return unit
                    }
                    val target = first
                    val spec = (third as t0.x0_2<Any?>).getValue() as t.j
                    label = 1
                    if (t.c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    w1.c_2.N(result)
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The callback is read after the animation ends, so the one current at that moment
                // is used.
                val callback = (fourth as t0.x0_2<Any?>).getValue() as x8.l_2?
                if (callback != null) {
                    callback.i(animatable.d())
                }
                return unit
            }
            14 -> {
                // Frame loop; while the scale is zero it waits for the flow before the next frame.
                val scope: i9.x_2
                val scaleRef: y8.p_2
                if (label == 0) {
                    w1.c_2.N(result)
                    scope = second as i9.x_2
                    scaleRef = y8.p_2(0)
                    // The scale starts at 1.0, so the first frame runs without waiting.
                    scaleRef.g = 1.0f
                } else if (label == 1) {
                    scaleRef = first as y8.p_2
                    scope = second as i9.x_2
                    w1.c_2.N(result)
                    if (scaleRef.g == 0.0f) {
                        val waitFlow = g6.i_2(f2.d3_2(a5.g_2(26, scope), null))
                        val condition = t.c0_2(2, null)
                        second = scope
                        first = scaleRef
                        label = 2
                        if (l9.s_2.f(waitFlow, condition, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (label == 2) {
                    scaleRef = first as y8.p_2
                    scope = second as i9.x_2
                    w1.c_2.N(result)
                } else {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    val onFrame = d0.s_2(third as t0.x0_2<Any?>, fourth as t.d0_2, scaleRef, scope, 4)
                    second = scope
                    first = scaleRef
                    label = 1
                    // When the context holds f2.a2_2.g, the loop ends after a5.a_2.b and the body
                    // returns null.
                    if (f().i(f2.a2_2.g) != null) {
                        a5.a_2.b()
                        break
                    }
                    if (t0.b_2.r(f()).u(onFrame, this) === suspended) {
                        return suspended
                    }
                    // After each frame, a zero scale suspends on the flow at label 2 before the
                    // next frame is scheduled.
                    if (scaleRef.g == 0.0f) {
                        val waitFlow = g6.i_2(f2.d3_2(a5.g_2(26, scope), null))
                        val condition = t.c0_2(2, null)
                        second = scope
                        first = scaleRef
                        label = 2
                        if (l9.s_2.f(waitFlow, condition, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            else -> {
                // The flags and the signal are reset however the run ends.
                val state = second as x.g_2
                val signal = state.x_3
                if (label != 0 && label != 1) {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 0 starts the run. Label 1 is the resume after the scroll block has
                // finished.
                val resuming = label == 1
                var job: i9.z0_2? = null
                if (!resuming) {
                    w1.c_2.N(result)
                    job = i9.a0_2.n((first as i9.x_2).coroutineContext)
                }
                try {
                    if (resuming) {
                        w1.c_2.N(result)
                    } else {
                        // C stays true only while the scroll block runs. Every exit sets it back
                        // to false together with z_3.
                        state.C = true
                        val scroller = state.v
                        val block = l0_2(third as x.v1_2, state, fourth as x.c_2, job, null, 8)
                        label = 1
                        if (scroller.f(v.q0_2.Default, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // Runs only on success, before the shared reset.
                    signal.x()
                } catch (e: CancellationException) {
                    state.C = false
                    // A cancellation is handed to the signal. Any other failure, and a normal
                    // finish, pass null.
                    signal.l(e)
                    state.z_3 = false
                    throw e
                } catch (e: Throwable) {
                    state.C = false
                    signal.l(null)
                    state.z_3 = false
                    throw e
                }
                state.C = false
                signal.l(null)
                state.z_3 = false
                return unit
            }
        }
    }
}
