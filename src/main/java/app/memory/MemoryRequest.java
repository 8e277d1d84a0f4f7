package app.memory;

/**
 * Suspend lambda () -> NativeSession? of the e-mail sign-in: once the six-digit code is typed, it
 * signs in with the e-mail and code through CreditsState.verifyCode (kind 0, the only one). The
 * session is stored and the account refreshed by CreditsState; AutoSubmitAction runs the follow-up
 * callback afterwards.
 */
public final class MemoryRequest extends q8.i_2 implements x8.l_2 {
    public final CreditsState owner;
    public final String email;
    public final String code;
    public final int kind;
    public int label;

    public MemoryRequest(CreditsState owner, String email, String code, o8.c_2 completion, int kind) {
        super(1, completion);
        this.owner = owner;
        this.email = email;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new MemoryRequest(owner, email, code, completion, kind);
    }

    @Override
    public final Object i(Object completion) {
        return ((MemoryRequest) o(null, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                // The session, or COROUTINE_SUSPENDED until the verification resumes this lambda.
                return owner.verifyCode(email, code, this);
            }
            case 1:
                w1.c_2.N(result);
                return result;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
