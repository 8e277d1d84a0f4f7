package app.memory;

/**
 * Suspend lambda (token) -> Unit that tells the backend about an account action taken on this
 * device: kind 0 deletes the account (POST /api/auth/delete-user), kind 1 revokes the session
 * (POST /v1/session/revoke). The request runs on the IO dispatcher with the owner's ApiClient; the
 * local sign-out has already happened, so a failure only reaches the caller's log
 * (androidx.lifecycle.j0_2 kind 5 runs it). SessionRevokedBlock is the same lambda under the name
 * the sign-out uses.
 */
public class DeletionRequest extends q8.i_2 implements x8.p_2 {
    public final CreditsState owner;
    public final int kind;
    /** The session token, bound by o. */
    public Object token;
    public int label;

    public DeletionRequest(CreditsState owner, o8.c_2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public o8.c_2 o(Object value, o8.c_2 completion) {
        DeletionRequest request = new DeletionRequest(owner, completion, kind);
        request.token = value;
        return request;
    }

    @Override
    public final Object h(Object token, Object completion) {
        return ((DeletionRequest) o(token, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                // AccountApiContinuation label 0 is the deletion, label 4 the session revocation.
                Object done = i9.a0_2.A(p9.d_2.i,
                        new AccountApiContinuation(owner.client, (String) token, null, kind == 0 ? 0 : 4), this);
                if (done == p8.a_2.COROUTINE_SUSPENDED) {
                    return done;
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
