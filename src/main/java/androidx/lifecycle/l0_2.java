package androidx.lifecycle;

import app.settings.IoTask;

/**
 * Suspend lambda of the problem-report form (kind 5), launched by OnboardingWorker case 3 with the
 * chosen category, the trimmed details and the form's states (loading, sent, error). The report is
 * posted on the IO dispatcher (IoTask case 2); on success the sent state turns true, otherwise the
 * error state; loading ends either way.
 * Kinds 0, 6 and 8 are library lambdas of the same group, built by m0_2 and j0_2: kind 0 is the body of
 * Lifecycle.repeatOnLifecycle(STARTED) on the main thread (lifecycle, scope, block: runs the block each time the
 * lifecycle starts, cancels it when it stops, ends when the lifecycle is destroyed); kind 6 is the legacy text-input session body
 * (session, initializeRequest, adapter, node: makes the input method request, collects the stylus trigger, starts
 * the input method); kind 8 is the bring-into-view scroll block of ContentInViewNode (animation state, node, spec,
 * job), which scrolls the newest request into view at once, as animations jump to their target here.
 */
public final class l0_2 extends q8.i_2 implements x8.p_2 {
    public final Object category;
    public final Object details;
    public final Object loadingState;
    public final Object sentState;
    public final Object errorState;
    public final int kind;
    public int label;
    /** The lambda's receiver (the scope it runs in), set by o. */
    public Object receiver;

    public l0_2(Object category, Object details, Object loadingState, Object sentState, Object errorState,
            o8.c_2 completion, int kind) {
        super(2, completion);
        this.category = category;
        this.details = details;
        this.loadingState = loadingState;
        this.sentState = sentState;
        this.errorState = errorState;
        this.kind = kind;
    }

    public l0_2(Object first, Object second, Object third, o8.c_2 completion, int kind) {
        this(first, second, third, null, null, completion, kind);
    }

    public l0_2(Object first, Object second, Object third, Object fourth, o8.c_2 completion, int kind) {
        this(first, second, third, fourth, null, completion, kind);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        l0_2 copy = new l0_2(category, details, loadingState, sentState, errorState, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((l0_2) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        if (kind == 0) {
            return repeatWhileStarted(result);
        }
        if (kind == 6) {
            return textInputSession(result);
        }
        if (kind == 8) {
            return bringIntoViewScroll(result);
        }
        if (kind != 5) {
            throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        boolean sent;
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                Object outcome;
                try {
                    outcome = i9.a0_2.A(p9.d_2.i, new IoTask((String) category, (String) details, null), this);
                } catch (Throwable e) {
                    outcome = Boolean.FALSE;
                }
                if (outcome == p8.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                sent = Boolean.TRUE.equals(outcome);
                break;
            }
            case 1: {
                // A failed post resumes with a failure value, which counts as not sent.
                sent = k8.f_2.exceptionOf(result) == null && Boolean.TRUE.equals(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (sent) {
            ((runtime.MutableState2) sentState).setValue(Boolean.TRUE);
        } else {
            ((runtime.MutableState2) errorState).setValue(Boolean.TRUE);
        }
        ((runtime.MutableState2) loadingState).setValue(Boolean.FALSE);
        return k8.l_2.a;
    }

    /** Kind 6: the body of the legacy adapter's text input session, run in its own coroutine scope (receiver). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object textInputSession(Object result) {
        f2.t0_2 session = (f2.t0_2) category;
        q0.b_2 adapter = (q0.b_2) loadingState;
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                q0.j request = new q0.j(session.a);
                kotlinx.coroutines.flow.MutableSharedFlow trigger = adapter.i();
                if (trigger != null) {
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) receiver,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) (scope, cont) ->
                                    trigger.collect(new f2.a3_2(3, request), (kotlin.coroutines.Continuation) cont));
                }
                ((x8.l_2) details).i(request);
                adapter.b = request;
                label = 1;
                Object outcome;
                try {
                    outcome = session.c(request, this);
                } catch (Throwable e) {
                    adapter.b = null;
                    throw e;
                }
                if (outcome == p8.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                adapter.b = null;
                a5.a_2.s();
                return null;
            }
            case 1:
                adapter.b = null;
                w1.c_2.N(result);
                a5.a_2.s();
                return null;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Kind 8: scrolls the newest pending bring-into-view request into view in one step (receiver = the scroll scope). */
    private Object bringIntoViewScroll(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        w1.c_2.N(result);
        x.g_2 node = (x.g_2) details;
        x.c_2 spec = (x.c_2) loadingState;
        x.h1_2 scrolling = node.v;
        boolean horizontal = scrolling.b == x.n0_2.Horizontal;
        float container = horizontal ? (int) (node.B >> 32) : (int) node.B;
        v0.b_2 requests = node.x_3.h;
        for (int n = requests.i - 1; n >= 0; n--) {
            l1.c_2 bounds = (l1.c_2) ((x.f_2) requests.b[n]).a.a();
            if (bounds == null) continue;
            float leading = horizontal ? bounds.a : bounds.b;
            float size = (horizontal ? bounds.c : bounds.d) - leading;
            float delta = spec != null ? spec.a(leading, size, container) : defaultScrollDistance(leading, size, container);
            if (delta != 0f) {
                scrolling.c(receiver != null ? receiver : scrolling, scrolling.h(scrolling.d(delta)), 1);
            }
            break;
        }
        return k8.l_2.a;
    }

    /** BringIntoViewSpec's default calculateScrollDistance(offset, size, containerSize). */
    private static float defaultScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if ((offset >= 0f && trailing <= containerSize) || (offset < 0f && trailing > containerSize)) return 0f;
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    /** Kind 0: Lifecycle.repeatOnLifecycle(STARTED, block) (already on the main thread). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object repeatWhileStarted(Object result) {
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle((w_2) category, p_2.STARTED,
                        (kotlin.jvm.functions.Function2) loadingState, this);
                if (outcome == p8.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return k8.l_2.a;
            }
            case 1:
                w1.c_2.N(result);
                return k8.l_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

}
