/*
 * Runs one of twenty-five coroutine bodies from a single class, chosen by a variant number fixed
 * at construction. The bodies cover scrolling a request into view, draining a channel, a timed
 * text reveal, loading an https avatar image, clipboard checks for the input method service, a
 * shake animation, flow collection and drag handling. h is the entry point: it asks o for a fresh
 * instance bound to a completion, then starts that instance's r with k8.l_2.a as the first result.
 * r is a resumable state machine in which label records the suspension point reached and arg1,
 * arg2 and arg3 carry captured values and locals across suspensions. Before returning
 * COROUTINE_SUSPENDED, a body must set label and any args its resumed branch reads.
 */
package androidx.lifecycle

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.view.ContextThemeWrapper
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import e2.i1_2
import app.ime.tasks.d3_2
import app.ime.tasks.x1_2
import i9.g1_2
import app.settings.IoTask
import app.settings.AvatarCache
import app.settings.z4_2
import java.util.concurrent.CancellationException
import app.memory.ClipboardCheckResult
import app.memory.KeyboardClipboardSync
import t0.k2_2
import t0.m1_2
import t0.m2_2
import t0.s1_2
import x.f1_2
import x.h1_2

/**
 * Suspend lambda body shared by several call sites; [variant] selects which body runs.
 */
class m0_2 : q8.i_2, x8.p_2 {
    /**
     * Resume point for r. Zero means the body has not started, and each higher value names the
     * suspension point the body is waiting at. Each variant has its own numbering. A label that a
     * variant does not expect goes to the resume-before-invoke error call, and r then returns
     * null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that h, o and r run. Values 0 to 23 have their own branches. Every other
     * value uses the else branches; the job-then-block constructor sets 24 for that case.
     */
    @JvmField
    val variant: Int

    /**
     * Second captured value. Some variants also reuse it as scratch storage, for example variant 2
     * keeps its channel iterator here across suspensions.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Third captured value, set only by a constructor. Several variants keep their main input
     * here, such as the channel for variant 2 and the block for the else variant.
     */
    @JvmField
    val arg3: Any?

    @JvmField
    var arg1: Any? = null

    /**
     * Builds variant 23, which later calls block with state and an offset built from position.c.
     * block is stored in arg1 as q8.i_2 and cast back to x8.q_2 when it is invoked.
     */
    constructor(block: x8.q_2, state: x.q0_2, position: y1.r_2, completion: o8.c_2?) : super(2, completion) {
        variant = 23
        arg1 = block as q8.i_2
        arg2 = state
        arg3 = position
    }

    /**
     * General constructor that fills all three args. It is used both for variants that copy an
     * existing arg1 and, from inside r, to build a variant 19 body for a drag.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: o8.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Leaves arg1 null. Variants built this way either get arg1 filled by o with the invocation
     * value, or use arg1 only as scratch storage across a suspension.
     */
    constructor(first: Any?, second: Any?, completion: o8.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        arg2 = first
        arg3 = second
    }

    /**
     * Builds variant 2. Its body reads only arg3 at start and then uses arg1 and arg2 to hold the
     * channel and its iterator while suspended.
     */
    constructor(channel: k9.c_2, completion: o8.c_2?) : super(2, completion) {
        variant = 2
        arg3 = channel
    }

    /**
     * Builds the else variant, numbered 24, which waits for job and then runs block with the scope
     * passed in at invocation.
     */
    constructor(job: i9.z0_2, block: x8.p_2, completion: o8.c_2?) : super(2, completion) {
        variant = 24
        arg2 = job
        arg3 = block as q8.i_2
    }

    /**
     * Starts a body. o builds a new instance around completion, copying the captured args and, for
     * many variants, storing value in arg1. r then runs that instance from label 0 with k8.l_2.a
     * as its initial result. Only the declared type of value differs between branches: m1_2 for 13
     * and 16, x.r0_2 for 19 and 22, f1_2 for 21, and i9.x_2 for the rest.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            1 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            2 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            3 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            4 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            5 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            6 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            7 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            8 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            9 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            10 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            11 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            12 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            13 -> return (o(value as m1_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            14 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            15 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            16 -> return (o(value as m1_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            17 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            18 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            19 -> return (o(value as x.r0_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            20 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            21 -> return (o(value as f1_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            22 -> return (o(value as x.r0_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            23 -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
            else -> return (o(value as i9.x_2, completion as o8.c_2) as m0_2).r(k8.l_2.a)
        }
    }

    /**
     * Creates the instance that actually runs, leaving this one unchanged so it can be invoked
     * again. Variants 0, 3, 8, 10, 13, 14, 15, 16, 19, 21, 22 and the else branch store the
     * invocation value in the copy's arg1. Variants 1, 4, 6, 9, 11, 17, 18, 20 and 23 copy this
     * instance's arg1 instead.
     */
    override fun o(value: Any?, completion: o8.c_2): o8.c_2 {
        when (variant) {
            0 -> {
                val block = m0_2(arg2 as w_2, arg3 as j5.f0_2, completion, 0)
                block.arg1 = value
                return block
            }
            // Copies all three captured values. The invocation value is ignored because variant 1
            // needs no scope.
            1 -> return m0_2(arg1 as e0.f_2, arg2 as i1_2, arg3 as e2.i0_2, completion, 1)
            // Only the channel is carried over. arg1 and arg2 of the copy start empty and are
            // filled once the body begins iterating.
            2 -> return m0_2(arg3 as k9.c_2, completion)
            3 -> {
                val block = m0_2(arg2 as i4.x_2, arg3 as ContextThemeWrapper, completion, 3)
                block.arg1 = value
                return block
            }
            4 -> return m0_2(arg1 as k8.e_2, arg2 as t0.c1_2, arg3 as t0.c1_2, completion, 4)
            // arg1 starts null here and the body later uses it to remember the accepted url while
            // the image load is suspended.
            5 -> return m0_2(arg2 as String?, arg3 as t0.x0_2<Any?>, completion, 5)
            6 -> return m0_2(arg1 as l5.d0_2, arg2 as x8.a_2, arg3 as t0.c1_2, completion, 6)
            7 -> return m0_2(arg2 as t.c_2, arg3 as t0.c1_2, completion, 7)
            8 -> {
                val block = m0_2(arg2 as UnimeTypeImeService, arg3 as y8.s_2, completion, 8)
                block.arg1 = value
                return block
            }
            9 -> return m0_2(arg1 as i9.m1_2, arg2 as y8.o, arg3 as UnimeTypeImeService, completion, 9)
            10 -> {
                val block = m0_2(arg2 as l9.e_2, arg3 as m9.f_2, completion, 10)
                block.arg1 = value
                return block
            }
            11 -> return m0_2(arg1 as n0.f_2, arg2 as o0.f_2, arg3 as n0.e_2, completion, 11)
            12 -> return m0_2(arg2 as n0.g_2, arg3 as o0.f_2, completion, 12)
            13 -> {
                val block = m0_2(arg2 as t.a1_2, arg3 as t0.x0_2<Any?>, completion, 13)
                block.arg1 = value
                return block
            }
            14 -> {
                val block = m0_2(arg2 as m2_2<Any?>, arg3 as t.c_2, completion, 14)
                block.arg1 = value
                return block
            }
            15 -> {
                val block = m0_2(arg2 as s1_2, arg3 as t0.u0_2, completion, 15)
                block.arg1 = value
                return block
            }
            16 -> {
                val block = m0_2(arg2 as o8.g_2, arg3 as l9.d_2, completion, 16)
                block.arg1 = value
                return block
            }
            17 -> return m0_2(arg1 as y.g_2, arg2 as y.i_2, arg3 as v.r_2, completion, 17)
            18 -> return m0_2(arg1 as y.g_2, arg2 as y.f_2, arg3 as i9.k0_2?, completion, 18)
            19 -> {
                val block = m0_2(arg2 as x.k_2, arg3 as x8.p_2, completion, 19)
                block.arg1 = value
                return block
            }
            20 -> return m0_2(arg1 as x.k_2, arg2 as v.q0_2, arg3 as x8.p_2, completion, 20)
            21 -> {
                val block = m0_2(arg2 as x.a0_2, arg3 as h1_2, completion, 21)
                block.arg1 = value
                return block
            }
            22 -> {
                val block = m0_2(arg2 as h1_2, arg3 as x8.p_2, completion, 22)
                block.arg1 = value
                return block
            }
            // Uses the dedicated variant 23 constructor, so the copy keeps variant 23 and the
            // block cast round-trips through q8.i_2.
            23 -> return m0_2(arg1 as q8.i_2 as x8.q_2, arg2 as x.q0_2, arg3 as y1.r_2, completion)
            else -> {
                // The job-then-block constructor always sets variant 24. Any variant value that
                // reaches this branch therefore produces a copy numbered 24, which still runs the
                // else body.
                val block = m0_2(arg2 as i9.z0_2, arg3 as q8.i_2 as x8.p_2, completion)
                block.arg1 = value
                return block
            }
        }
    }

    /**
     * Runs or resumes the body for variant. Each body checks label first, so the same call handles
     * the first entry (label 0) and later resumptions, where result carries the value of the
     * awaited call. Only variant 8 writes pasted.
     */
    override fun r(result: Any?): Any? {
        var pasted = false
        when (variant) {
            0 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val scope = arg1 as i9.x_2
                    // Takes field l of n9.m_2.a as the context for i9.a0_2.A, whereas variant 3
                    // passes n9.m_2.a itself.
                    val mainDispatcher = n9.m_2.a.l
                    // l0_2 receives the scope captured at invocation along with the two values
                    // copied from the creating instance.
                    val block = l0_2(arg2 as w_2, scope, arg3 as j5.f0_2, null, 0)
                    // label is set before the call so that a later resumption enters the state-1
                    // branch and returns k8.l_2.a without building or running the block again.
                    label = 1
                    if (i9.a0_2.A(mainDispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            1 -> {
                val unit = k8.l_2.a
                val node = arg1 as e0.f_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    // responder is read from node.u, and request is built from node plus the two
                    // captured values. The request's bounds are what decide whether it must wait.
                    val responder = node.u
                    val request = e0.d_2(node, arg2 as i1_2, arg3 as e2.i0_2)
                    label = 1
                    val bounds = request.a() as l1.c_2?
                    val outcome: Any?
                    if (bounds != null && !responder.O0(bounds, responder.B)) {
                        // Creates a continuation around the intercepted form of this. The body
                        // then waits on it instead of suspending through another call.
                        val continuation = i9.k_2(1, z9.d_2.H(this))
                        continuation.u()
                        val pending = x.f_2(request, continuation)
                        val requests = responder.x_3
                        val queue = requests.h as v0.b_2
                        // Bounds are read a second time. If they are now null, the continuation is
                        // resumed at once with unit and the queue is left alone.
                        val pendingBounds = request.a() as l1.c_2?
                        if (pendingBounds == null) {
                            continuation.j(unit)
                        } else {
                            continuation.x(t.b1_2(7, requests, pending))
                            // Takes the bounds of the index range over queue.i. The walk starts at
                            // range.h and moves down toward range.g, so newer entries are checked
                            // before older ones.
                            val range = z9.l_2.p0(0, queue.i)
                            val first = range.g
                            var index = range.h
                            // Queue the request behind the newest one whose bounds contain it.
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (queue.g[index] as x.f_2).a.a() as l1.c_2?
                                        if (existing != null) {
                                            // Combines the new bounds with an entry's bounds
                                            // through g. If the result equals the new bounds, the
                                            // request is inserted just after that entry and the
                                            // walk ends.
                                            val union = pendingBounds.g(existing)
                                            if (union == pendingBounds) {
                                                queue.a(index + 1, pending)
                                                return@insert
                                            }
                                            // If the combined value differs from both bounds,
                                            // every entry from the newest one down to index gets m
                                            // with the cancellation. For example, with entries at
                                            // 0, 1 and 2 and a mismatch at index 1, entry 2 and
                                            // then entry 1 are cancelled. The walk then continues
                                            // toward the front.
                                            if (union != existing) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = queue.i - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (queue.g[last] as x.f_2).b.m(cancellation)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no entry absorbed the request. The request
                                // goes to the front of the queue.
                                queue.a(0, pending)
                            }
                            // responder.P0 is called only while responder.C is false, so an
                            // already active responder is not started again.
                            if (!responder.C) {
                                responder.P0()
                            }
                        }
                        // continuation.t() yields COROUTINE_SUSPENDED while the request waits; any
                        // other value is replaced by unit. A later resumption at label 1 also
                        // returns unit.
                        var waitResult = continuation.t()
                        if (waitResult !== suspended) {
                            waitResult = unit
                        }
                        outcome = waitResult
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                val channel: k9.g_2
                lateinit var iterator: k9.b_2
                lateinit var source: k9.c_2
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = arg2 as k9.b_2
                    channel = arg1 as k9.g_2
                } else {
                    w1.c_2.N(result)
                    // At first entry the channel taken from arg3 is both the iteration source and
                    // the channel closed at the end.
                    source = arg3 as k9.c_2
                    channel = source
                }
                try {
                    var hasNext: Any?
                    if (state != 0) {
                        w1.c_2.N(result)
                        hasNext = result
                    } else {
                        // channel and iterator are saved in arg1 and arg2 before each hasNext
                        // call, so a resumption at label 1 can continue the same loop from result.
                        iterator = k9.b_2(source)
                        arg1 = channel
                        arg2 = iterator
                        label = 1
                        // iterator.b yields whether another element exists, possibly after
                        // suspending. On resumption result carries that Boolean into the loop
                        // condition.
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        // Each element is taken with iterator.c() and discarded. The loop reacts
                        // to each arrival, not to the element's value.
                        iterator.c()
                        // Clears the x1_2.b flag on every element before the pending check runs.
                        x1_2.b.set(false)
                        // Reads d1.p_2.j_2.h and its h() under the d1.p_2.c lock. d1.p_2.a() is
                        // called only when both are set, and outside the lock.
                        val pendingChanges = synchronized(d1.p_2.c) {
                            val changed = d1.p_2.j_2.h
                            changed != null && changed.h()
                        }
                        if (pendingChanges) {
                            d1.p_2.a()
                        }
                        arg1 = channel
                        arg2 = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cancel the consumed channel with the failure before rethrowing it.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        // A non-cancellation failure is wrapped in a new CancellationException
                        // that names the failure as its cause. The original exception is still
                        // what propagates.
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.b(cause)
                    throw e
                }
                // Reached when iterator.b reports no more elements. The channel is closed with a
                // null cause and the body returns k8.l_2.a.
                channel.b(null)
                return k8.l_2.a
            }
            3 -> {
                val target = arg2 as i4.x_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                run finish@{
                    val job: i9.z0_2
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // State 3 means the final main-dispatcher step already ran, and
                                // state 2 skips straight to that step. This keeps each step from
                                // running twice.
                                if (state == 3) {
                                    w1.c_2.N(result)
                                    return k8.l_2.a
                                }
                                a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            w1.c_2.N(result)
                            return@finish
                        }
                        job = arg1 as i9.z0_2
                        w1.c_2.N(result)
                    } else {
                        w1.c_2.N(result)
                        // Starts a job in the invocation scope running c0.v_2 built from the
                        // ContextThemeWrapper. The job is stored in arg1 so the state-1 resumption
                        // can find it after target.b returns.
                        job = i9.a0_2.t(arg1 as i9.x_2, null, c0.v_2(arg3 as ContextThemeWrapper, null, 4), 3)
                        arg1 = job
                        label = 1
                        // target.b is awaited after the job has been started; the job is awaited
                        // only afterwards, through job.l.
                        if (target.b(this) === suspended) {
                            return suspended
                        }
                    }
                    // arg1 is cleared because the states 2 and 3 branches never read it again.
                    arg1 = null
                    label = 2
                    if (job.l(this) === suspended) {
                        return suspended
                    }
                }
                // After both waits, i4.r_2 for the same target runs on n9.m_2.a, and label 3 makes
                // its resumption return directly.
                val mainDispatcher = n9.m_2.a
                val block = i4.r_2(target, null, 1)
                label = 3
                if (i9.a0_2.A(mainDispatcher, block, this) === suspended) {
                    return suspended
                }
                return k8.l_2.a
            }
            4 -> {
                val unit = k8.l_2.a
                // The text comes from field h of the captured k8.e_2 and is cast to String
                // wherever it is used.
                val text = (arg1 as k8.e_2).h
                val visibleLength = arg2 as t0.c1_2
                val phase = arg3 as t0.c1_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                run typing@{
                    run blink@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // States 3 and 4 both resume into the reveal loop, state 2
                                    // resumes at phase 2, and state 1 resumes at phase 1.
                                    if (state != 3 && state != 4) {
                                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    w1.c_2.N(result)
                                    return@typing
                                }
                                w1.c_2.N(result)
                                return@blink
                            }
                            w1.c_2.N(result)
                        } else {
                            w1.c_2.N(result)
                            // Both counters are reset before anything else, so a restarted run
                            // begins with no visible text and phase 0.
                            visibleLength.h(0)
                            phase.h(0)
                            // When animators are disabled, the whole text is shown and phase jumps
                            // to 3 with no waits at all.
                            if (!ValueAnimator.areAnimatorsEnabled()) {
                                visibleLength.h((text as String).length)
                                phase.h(3)
                                return unit
                            }
                            label = 1
                            // Phases advance 0 to 1 to 2 after waits of 900, 250 and 650 passed to
                            // i9.a0_2.i, a total of 1800 before the first character appears.
                            if (i9.a0_2.i(900L, this) === suspended) {
                                return suspended
                            }
                        }
                        phase.h(1)
                        label = 2
                        if (i9.a0_2.i(250L, this) === suspended) {
                            return suspended
                        }
                    }
                    phase.h(2)
                    label = 3
                    if (i9.a0_2.i(650L, this) === suspended) {
                        return suspended
                    }
                }
                // Reveal the text one code point at a time.
                do {
                    // Ends with phase 3 once visibleLength reaches the text length. An empty text
                    // therefore ends on the first check.
                    if (visibleLength.g() >= (text as String).length) {
                        phase.h(3)
                        return unit
                    }
                    // Advancing by one code point keeps a surrogate pair together. For a letter
                    // followed by an emoji stored as a surrogate pair, visibleLength goes 0, 1, 3.
                    visibleLength.h((text as String).offsetByCodePoints(visibleLength.g(), 1))
                    // label 4 is set before each wait of 22. A wait that does not suspend loops
                    // straight on, and a suspending one returns COROUTINE_SUSPENDED so the
                    // resumption re-enters the loop.
                    label = 4
                } while (i9.a0_2.i(22L, this) !== suspended)
                return suspended
            }
            5 -> {
                val imageState = arg3 as t0.x0_2<Any?>
                val unit = k8.l_2.a
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                val url: String
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    url = arg1 as String
                    w1.c_2.N(result)
                    loaded = result
                } else {
                    w1.c_2.N(result)
                    val raw = arg2 as String?
                    if (raw == null) {
                        return unit
                    }
                    val trimmed = g9.l_2.a1(raw).toString()
                    val secureUrl = if (g9.s_2.q0(trimmed, "https://", false)) trimmed else null
                    if (secureUrl == null) {
                        return unit
                    }
                    url = secureUrl
                    // An image already held in imageState stops the load, so recomposition with
                    // the same state does not fetch again.
                    if ((imageState.getValue() as m1.f_2?) != null) {
                        return unit
                    }
                    val block = IoTask(url, null, 0)
                    // The url is kept in arg1 so the state-1 resumption can use it as the cache
                    // key after IoTask finishes on p9.d_2.i.
                    arg1 = url
                    label = 1
                    loaded = i9.a0_2.A(p9.d_2.i, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val bitmap = loaded as m1.f_2?
                if (bitmap != null) {
                    AvatarCache.images.put(url, bitmap)
                    imageState.setValue(bitmap)
                }
                return unit
            }
            6 -> {
                val store = arg1 as l5.d0_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                var accepted: Any? = null
                run check@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                w1.c_2.N(result)
                                accepted = result
                                return@check
                            }
                            a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        w1.c_2.N(result)
                    } else {
                        w1.c_2.N(result)
                        label = 1
                        // store.c(false) is awaited first, then store.j. Each step has its own
                        // label, so a resumption skips the step already done.
                        if (store.c(false, this) === suspended) {
                            return suspended
                        }
                    }
                    label = 2
                    accepted = store.j(this)
                    if (accepted === suspended) {
                        return suspended
                    }
                }
                // Only a true result from store.j increments the counter, for example from 2 to 3,
                // and then invokes the captured arg2 callback. A false result leaves both
                // untouched.
                if (accepted as Boolean) {
                    val counter = arg3 as t0.c1_2
                    counter.h(counter.g() + 1)
                    (arg2 as x8.a_2).a()
                }
                return k8.l_2.a
            }
            7 -> {
                val unit = k8.l_2.a
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = arg1 as Iterator<*>
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val trigger = arg3 as t0.c1_2
                    // A trigger value of 0 ends the body without animating, so nothing shakes
                    // before the trigger first changes.
                    if (trigger.g() == 0) {
                        return unit
                    }
                    // The five offsets alternate sides and end at 0.0, so the shake finishes where
                    // it started.
                    iterator = z9.l_2.V(arrayOf(-1.0f, 1.0f, -1.0f, 1.0f, 0.0f)).iterator()
                }
                // Shake: animate through each offset in turn.
                while (iterator.hasNext()) {
                    val offset = (iterator.next() as Number).toFloat()
                    val animatable = arg2 as t.c_2
                    // Each offset is scaled by 4, so the animatable is driven in turn to -4, 4,
                    // -4, 4 and finally 0.
                    val targetValue: Float = offset * 4.0f
                    // Each step uses t.d_2.i(55, 0, null, 6) as its spec. The iterator is stored
                    // in arg1 so that a resumption continues with the next offset.
                    val spec = t.d_2.i(55, 0, null, 6)
                    arg1 = iterator
                    label = 1
                    if (t.c_2.c(animatable, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                    pasted = result as Boolean
                } else {
                    w1.c_2.N(result)
                    // A clipboard service that is missing or not a ClipboardManager is treated as
                    // no clip, and the body returns false.
                    val systemService = (arg2 as UnimeTypeImeService).getSystemService("clipboard")
                    val manager: ClipboardManager?
                    if (systemService is ClipboardManager) {
                        manager = systemService
                    } else {
                        manager = null
                    }
                    var primaryClip: Any?
                    if (manager != null) {
                        // Reading primaryClip can throw. The failure is wrapped in k8.f_2 and then
                        // handled exactly like a missing clip.
                        try {
                            primaryClip = manager.primaryClip
                        } catch (e: Throwable) {
                            primaryClip = k8.f_2(e)
                        }
                    } else {
                        primaryClip = null
                    }
                    val data = (if (primaryClip is k8.f_2) null else primaryClip) as ClipData?
                    if (data != null) {
                        val description = data.description
                        val clipType = arg3 as y8.s_2
                        // "image" when any MIME type of the clip is an image, else "text".
                        val kind: String = run detect@{
                            if (description != null) {
                                val range = z9.l_2.p0(0, description.mimeTypeCount)
                                val iterator = range.iterator()
                                var mimeType: String
                                do {
                                    val progression = iterator as d9.c_2
                                    if (!progression.i) {
                                        return@detect "text"
                                    }
                                    // Checks MIME types in order and stops at the first one that
                                    // g9.s_2.q0 matches against "image/". A clip of text/plain
                                    // followed by image/png gives "image" after two checks.
                                    mimeType = description.getMimeType(progression.nextInt())
                                } while (!g9.s_2.q0(mimeType, "image/", false))
                                return@detect "image"
                            }
                            "text"
                        }
                        clipType.g = kind
                        val handler = KeyboardClipboardSync.INSTANCE
                        val service = arg2 as UnimeTypeImeService
                        // arg1 is cleared before the call because nothing after the suspension
                        // reads the invocation value.
                        arg1 = null
                        label = 1
                        // handleClipChanged is given the service, the clip and the flags false and
                        // true. Its Boolean becomes the body's result, both directly and when
                        // resumed at label 1.
                        val handled = handler.handleClipChanged(service, data, false, true, this)
                        if (handled === suspended) {
                            return suspended
                        }
                        pasted = handled as Boolean
                    }
                }
                // The result is false unless a clip existed and
                // `KeyboardClipboardSync.handleClipChanged` reported it was handled.
                return pasted
            }
            9 -> {
                val service = arg3 as UnimeTypeImeService
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                var clip: Any? = null
                run load@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                w1.c_2.N(result)
                                clip = result
                                return@load
                            }
                            a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        w1.c_2.N(result)
                    } else {
                        w1.c_2.N(result)
                        // Waits for the job in arg1 to finish before touching the clipboard, so
                        // the reload and fetch follow that job's work.
                        val job: g1_2 = arg1 as i9.m1_2
                        label = 1
                        if (job.l(this) === suspended) {
                            return suspended
                        }
                    }
                    // prepareClipboardReload runs only when the captured y8.o flag is set, and
                    // always before fetchResult.
                    if ((arg2 as y8.o).g) {
                        UnimeTypeImeService.prepareClipboardReload(service)
                    }
                    val handler = KeyboardClipboardSync.INSTANCE
                    label = 2
                    // fetchResult is called with flags false and true, and its
                    // ClipboardCheckResult, direct or resumed at label 2, is applied to the
                    // service.
                    clip = handler.fetchResult(service, false, true, this)
                    if (clip === suspended) {
                        return suspended
                    }
                }
                service.applyClipboardResult(clip as ClipboardCheckResult)
                return k8.l_2.a
            }
            10 -> {
                val unit = k8.l_2.a
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val scope = arg1 as i9.x_2
                    val collector = arg2 as l9.e_2
                    val flow = arg3 as m9.f_2
                    val context = flow.g
                    val capacity = flow.h
                    // A capacity of -3 is passed to the channel as -2, and any other value passes
                    // through unchanged; for example -3 gives -2 and 5 gives 5.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val onOverflow = flow.i
                    val start = i9.y_2.ATOMIC
                    val block = m9.e_2(flow, null, 0)
                    val channel = k9.j.a(channelCapacity, 4, onOverflow)
                    // The producer's context combines the invocation scope with the flow's
                    // context. It starts with ATOMIC and runs m9.e_2 over the flow into the new
                    // channel.
                    val producerContext = i9.a0_2.u(scope, context)
                    val producer = k9.n_2(producerContext, channel)
                    producer.f0(start, producer, block)
                    label = 1
                    // The collector receives the producer's elements through l9.s_2.e with true.
                    // Any non-suspended result is normalised to unit before the check.
                    val emitted = l9.s_2.e(collector, producer, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            w1.c_2.N(result)
                            return k8.l_2.a
                        }
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val pending = (arg1 as n0.f_2).w
                    // A pending value in field w is awaited before handler.a runs, and skipped
                    // when null. State 1 resumes straight at the handler call.
                    if (pending != null) {
                        label = 1
                        if (pending.i(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val handler = arg2 as o0.f_2
                val event = arg3 as n0.e_2
                label = 2
                if (handler.a(event, this) === suspended) {
                    return suspended
                }
                return k8.l_2.a
            }
            12 -> {
                val unit: Any = k8.l_2.a
                val node = arg2 as n0.g_2
                val suspended: Any = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                run success@{
                    // Splits the outcome into success and a caught Throwable, so node.y is awaited
                    // after handler.a whether the handler finishes normally or throws.
                    val failure: Throwable = run failed@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        // State 4 means release finished after a failure. The
                                        // failure saved in arg1 is rethrown so the caller still
                                        // sees it.
                                        if (state == 4) {
                                            val cause = arg1 as Throwable
                                            w1.c_2.N(result)
                                            throw cause
                                        }
                                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    // State 3 means release finished after success, so the body
                                    // just returns unit.
                                    w1.c_2.N(result)
                                    return unit
                                }
                                try {
                                    w1.c_2.N(result)
                                    return@success
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            }
                            try {
                                w1.c_2.N(result)
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            w1.c_2.N(result)
                            try {
                                // The pending value in node.x is awaited inside the try, so its
                                // failure also leads to the release step.
                                val pending = node.x
                                if (pending != null) {
                                    label = 1
                                    if (pending.i(this) === suspended) {
                                        return suspended
                                    }
                                }
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            val handler = arg3 as o0.f_2
                            label = 2
                            if (handler.a(node, this) === suspended) {
                                return suspended
                            }
                            return@success
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    val release = node.y
                    if (release != null) {
                        // The failure is kept in arg1 while release runs, because a suspension
                        // here loses every local variable.
                        arg1 = failure
                        label = 4
                        if (release.i(this) === suspended) {
                            return suspended
                        }
                    }
                    // With no release value the failure is rethrown at once.
                    throw failure
                }
                // Success path: node.y, when present, is awaited under label 3 before unit is
                // returned.
                val release = node.y
                if (release != null) {
                    label = 3
                    if (release.i(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                val interaction = arg2 as t.a1_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val producer = arg1 as m1_2
                    // Builds a snapshot-reading flow over the captured interaction with c2.g0_2
                    // and d3_2. It is collected into l9.h_2 along with the invocation producer and
                    // the captured state.
                    val reader = c2.g0_2(12, interaction)
                    val snapshotBlock = d3_2(reader, null)
                    val flow = g6.i_2(snapshotBlock)
                    val collector = l9.h_2(producer, interaction, arg3 as t0.x0_2<Any?>, 2)
                    label = 1
                    if (flow.i(collector, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            14 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val scope = arg1 as i9.x_2
                    val source = arg2 as m2_2<Any?>
                    // Same pattern as variant 13, but the flow reads the captured m2_2 source
                    // through s0.d0_2, and the collector updates the captured animatable in the
                    // invocation scope.
                    val reader = s0.d0_2(source, 1)
                    val snapshotBlock = d3_2(reader, null)
                    val flow = g6.i_2(snapshotBlock)
                    val collector = h0.f1_2(3, arg3 as t.c_2, scope)
                    label = 1
                    if (flow.i(collector, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            15 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        w1.c_2.N(result)
                        outcome = k8.l_2.a
                    } else {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    w1.c_2.N(result)
                    val scope = arg1 as i9.x_2
                    val runner = arg2 as s1_2
                    val source = arg3 as t0.u0_2
                    label = 1
                    // The return value of runner.g is not examined. The body reports
                    // COROUTINE_SUSPENDED and finishes with k8.l_2.a when resumed at label 1. An
                    // unexpected label returns null after the error call.
                    runner.g(scope, source, this)
                    outcome = suspended
                }
                return outcome
            }
            16 -> {
                val flow = arg3 as l9.d_2
                val context = arg2 as o8.g_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    w1.c_2.N(result)
                    val producer = arg1 as m1_2
                    // When y8.j.a finds the captured context equal to o8.h_2.g, the flow is
                    // collected directly into k2_2. Otherwise SuspendBlock with variant 20 runs
                    // the collection in that context through i9.a0_2.A.
                    if (y8.j.a(context, o8.h_2.g)) {
                        val collector = k2_2(producer, 0)
                        label = 1
                        if (flow.i(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = SuspendBlock(flow, producer, null, 20)
                        label = 2
                        if (i9.a0_2.A(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2 both resume to the same finish, so either path ends the body
                    // with k8.l_2.a.
                    if (state != 1 && state != 2) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                }
                return k8.l_2.a
            }
            17 -> {
                val interaction = arg2 as y.i_2
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            w1.c_2.N(result)
                            (arg3 as v.r_2).H = interaction
                            return k8.l_2.a
                        }
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    // Waits v.s_2.a through i9.a0_2.i before passing the interaction to source.a.
                    val delayMillis = v.s_2.a
                    label = 1
                    if (i9.a0_2.i(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                val source = arg1 as y.g_2
                label = 2
                // v.r_2.H is set to the interaction only after source.a completes, both here and
                // in the state-2 resumption, so H is never assigned while the call is pending.
                if (source.a(interaction, this) === suspended) {
                    return suspended
                }
                (arg3 as v.r_2).H = interaction
                return k8.l_2.a
            }
            18 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val source = arg1 as y.g_2
                    val interaction = arg2 as y.f_2
                    label = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is optional. When present, its a() runs only after source.a has
                // accepted the interaction.
                val handle = arg3 as i9.k0_2?
                if (handle != null) {
                    handle.a()
                }
                return k8.l_2.a
            }
            19 -> {
                // dragging is read from the captured x.k_2. It is set to TRUE before block runs
                // and back to FALSE on both success and failure.
                val dragging = (arg2 as x.k_2).d
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                run done@{
                    val failure: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resumption at label 1 rethrows any failure of block through N. It is
                        // caught here so that dragging is still cleared before the throw.
                        failure = try {
                            w1.c_2.N(result)
                            return@done
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        w1.c_2.N(result)
                        val scope = arg1 as x.r0_2
                        dragging.setValue(java.lang.Boolean.TRUE)
                        failure = try {
                            val block = arg3 as x8.p_2
                            label = 1
                            if (block.h(scope, this) === suspended) {
                                return suspended
                            }
                            return@done
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // On failure dragging is reset before the exception propagates, so the state
                    // never stays TRUE after block has ended.
                    dragging.setValue(java.lang.Boolean.FALSE)
                    throw failure
                }
                dragging.setValue(java.lang.Boolean.FALSE)
                return k8.l_2.a
            }
            20 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val draggable = arg1 as x.k_2
                    val dragState = draggable.c
                    val onDrag = draggable.b
                    val priority = arg2 as v.q0_2
                    // Wraps the draggable and block as a variant 19 body. That body is passed to
                    // z4_2 with the priority, drag state and onDrag, and i9.a0_2.h runs the
                    // result.
                    val dragBlock = m0_2(draggable, arg3 as x8.p_2, null, 19)
                    label = 1
                    if (i9.a0_2.h(z4_2(priority, dragState, dragBlock, onDrag, null), this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            21 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val pointer = arg1 as f1_2
                    val scrollScope = arg2 as x.a0_2
                    val handler = arg3 as h1_2
                    // t.b1_2 with 8 joins the invocation pointer and the handler into the action
                    // given to scrollScope.h.
                    val action = t.b1_2(8, pointer, handler)
                    label = 1
                    if (scrollScope.h(action, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            22 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val scope = arg1 as x.r0_2
                    val handler = arg2 as h1_2
                    // handler.k is set to this invocation's scope before block runs with
                    // handler.l. Anything that reads k during block sees the current scope.
                    handler.k = scope
                    val block = arg3 as x8.p_2
                    val pointerScope = handler.l
                    label = 1
                    if (block.h(pointerScope, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            23 -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    val block = arg1 as q8.i_2
                    val targetState = arg2 as x.q0_2
                    val position = (arg3 as y1.r_2).c
                    // position.c is turned into an offset by l1.b_2 and passed with targetState to
                    // the captured block.
                    val offset = l1.b_2(position)
                    label = 1
                    if ((block as x8.q_2).g(targetState, offset, this) === suspended) {
                        return suspended
                    }
                }
                return k8.l_2.a
            }
            else -> {
                val suspended = p8.a_2.COROUTINE_SUSPENDED
                val state = label
                val scope: i9.x_2
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            w1.c_2.N(result)
                            return k8.l_2.a
                        }
                        a5.a_2.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = arg1 as i9.x_2
                    w1.c_2.N(result)
                } else {
                    w1.c_2.N(result)
                    // The invocation scope is saved in arg1 so it survives the wait on job. arg1
                    // is cleared once the scope has been read back and block is about to run.
                    scope = arg1 as i9.x_2
                    val job = arg2 as i9.z0_2
                    arg1 = scope
                    label = 1
                    if (job.l(this) === suspended) {
                        return suspended
                    }
                }
                val block = arg3 as q8.i_2
                arg1 = null
                label = 2
                // block runs only after job.l has completed. State 2 returns unit directly, so the
                // block never runs twice.
                if ((block as x8.p_2).h(scope, this) === suspended) {
                    return suspended
                }
                return k8.l_2.a
            }
        }
    }
}
