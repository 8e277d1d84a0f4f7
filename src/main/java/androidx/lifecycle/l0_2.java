package androidx.lifecycle;

import app.settings.IoTask;

/**
 * Suspend lambda of the problem-report form (kind 5), launched by OnboardingWorker case 3 with the
 * chosen category, the trimmed details and the form's states (loading, sent, error). The report is
 * posted on the IO dispatcher (IoTask case 2); on success the sent state turns true, otherwise the
 * error state; loading ends either way. Any other kind is not built by the app.
 */
public final class l0_2 extends q8.i_2 implements x8.p_2 {
    public final Object category;
    public final Object details;
    public final Object loadingState;
    public final Object sentState;
    public final Object errorState;
    public final int kind;
    public int label;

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

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new l0_2(category, details, loadingState, sentState, errorState, completion, kind);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((l0_2) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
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
}
