package app.memory;

/**
 * The caller's continuation in the form the constructors of ConversionSource's continuation
 * classes take (a q8.c_2 that is an app.coroutines.Continuation): it hands the value, or the
 * failure, on to the caller unchanged.
 */
public final class CallerContinuation extends app.coroutines.Continuation {
    public CallerContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** completion itself when it already has that form, else completion wrapped. */
    public static app.coroutines.Continuation of(kotlin.coroutines.Continuation completion) {
        return completion instanceof app.coroutines.Continuation ? (app.coroutines.Continuation) completion : new CallerContinuation(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        w1.c_2.N(result);
        return result;
    }
}
