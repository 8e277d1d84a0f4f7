/*
 * Runs one RemoteClient request as a coroutine body. h makes a fresh instance through o, bound to
 * the given continuation, and calls r on it at once. r never suspends and returns k8.l_2.a when
 * the request succeeds.
 */
package remote;

/**
 * Suspend lambda that runs one RemoteClient request on the caller's dispatcher; label 5 sends the
 * analytics consent receipt for the session token in value.
 */
public final class RemoteCall extends q8.i_2 implements x8.p_2 {
    public final RemoteClient client;
    public final String value;
    public final int label;

    public RemoteCall(RemoteClient client, String value, o8.c_2 continuation, int label) {
        super(2, continuation);
        this.client = client;
        this.value = value;
        this.label = label;
    }

    @Override
    public final o8.c_2 o(Object scope, o8.c_2 completion) {
        // The label is fixed for each instance, so the copy runs the same request with the same
        // token.
        return new RemoteCall(client, value, completion, label);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((RemoteCall) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        w1.c_2.N(result);
        try {
            switch (label) {
                case 5:
                    client.recordAnalyticsConsent(value);
                    break;
                default:
                    throw new IllegalStateException("unknown remote call " + label);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return k8.l_2.a;
    }
}
