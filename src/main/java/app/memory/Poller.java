package app.memory;

import android.content.Context;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Checks the cloud clipboard for the keyboard once: when clipboard sync is available, the newest
 * clip of the user's other devices is fetched (previews only) and handed to the service's
 * applyClipboardResult, which shows or clears the paste banner.
 *
 * poll() starts the check in the keyboard's scope; poll(continuation) is the check itself; the
 * static poll fetches (answering an ClipboardCheckResult) and process fetches and applies.
 */
public final class Poller {
    public final UnimeTypeImeService service;

    public Poller(UnimeTypeImeService service) {
        this.service = service;
    }

    /** Starts one check without waiting for it. */
    public final void poll() {
        Object scope = service.coroutineScope != null ? service.coroutineScope : ClipboardSync.scope;
        i9.a0_2.t(scope, null, new PollTask(this, null), 1);
    }

    /** One check: nothing happens while clipboard sync is unavailable. */
    public final Object poll(Continuation continuation) {
        SuspendContinuation3 cont;
        if (continuation instanceof SuspendContinuation3 && (((SuspendContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SuspendContinuation3) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SuspendContinuation3(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                w1.c_2.N(result);
                if (!ClipboardSync.isSyncEnabled(service)) {
                    return k8.l_2.a;
                }
                cont.label = 1;
                if (process(this, service, null, cont) == suspended) {
                    return suspended;
                }
                return k8.l_2.a;
            case 1:
                w1.c_2.N(result);
                return k8.l_2.a;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    /** Fetches the cloud clipboard for context (the service when null); answers an ClipboardCheckResult. */
    public static Object poll(Poller poller, Context context, Object unused, Continuation continuation) {
        PollContinuation cont;
        if (continuation instanceof PollContinuation && (((PollContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (PollContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PollContinuation(poller, (ContinuationImpl) MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                cont.label = 1;
                Object fetched = ClipboardSync.INSTANCE.fetchResult(context != null ? context : poller.service, false, false, cont);
                if (fetched == suspended) {
                    return suspended;
                }
                return fetched;
            }
            case 1:
                w1.c_2.N(result);
                return result;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    /** Fetches and hands the outcome to the service's clipboard banner. */
    public static Object process(Poller poller, Context context, Object unused, Continuation continuation) {
        ProcessContinuation2 cont;
        if (continuation instanceof ProcessContinuation2 && (((ProcessContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ProcessContinuation2) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ProcessContinuation2(poller, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                cont.label = 1;
                Object fetched = poll(poller, context, null, cont);
                if (fetched == suspended) {
                    return suspended;
                }
                result = fetched;
                break;
            }
            case 1:
                w1.c_2.N(result);
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        ClipboardCheckResult outcome = (ClipboardCheckResult) result;
        // A failed check leaves the banner as it is.
        if (outcome != null && outcome.isSuccess()) {
            poller.service.applyClipboardResult(outcome);
        }
        return k8.l_2.a;
    }

    /** The launched check. */
    static final class PollTask extends q8.i_2 implements x8.p_2 {
        final Poller poller;
        int label;

        PollTask(Poller poller, o8.c_2 completion) {
            super(2, completion);
            this.poller = poller;
        }

        @Override
        public final Object h(Object scope, Object completion) {
            return ((PollTask) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
        }

        @Override
        public final o8.c_2 o(Object value, o8.c_2 completion) {
            return new PollTask(poller, completion);
        }

        @Override
        public final Object r(Object result) {
            switch (label) {
                case 0: {
                    w1.c_2.N(result);
                    label = 1;
                    Object outcome;
                    try {
                        outcome = poller.poll(this);
                    } catch (Throwable error) {
                        // A failed check is tried again at the next keyboard start.
                        return k8.l_2.a;
                    }
                    return outcome == p8.a_2.COROUTINE_SUSPENDED ? outcome : k8.l_2.a;
                }
                case 1:
                    // Failures end the check quietly.
                    return k8.l_2.a;
                default:
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                    return null;
            }
        }
    }
}
