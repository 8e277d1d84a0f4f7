package app.memory;

/**
 * Suspend lambda () -> NativeSession? that exchanges the Google id token from the credential
 * picker for a session of the app's backend (kind 0), through CreditsState.signInWithIdToken.
 * RefreshCoroutine2 runs it, then SettingsCallback looks at the signed-in state.
 */
public final class TokenRequestCoroutine extends q8.i_2 implements x8.l_2 {
    public final CreditsState owner;
    public final String idToken;
    public final int kind;
    public int label;

    public TokenRequestCoroutine(CreditsState owner, String idToken, o8.c_2 completion, int kind) {
        super(1, completion);
        this.owner = owner;
        this.idToken = idToken;
        this.kind = kind;
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new TokenRequestCoroutine(owner, idToken, completion, kind);
    }

    @Override
    public final Object i(Object completion) {
        return ((TokenRequestCoroutine) o(null, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                // The session, or COROUTINE_SUSPENDED until the exchange resumes this lambda.
                return owner.signInWithIdToken(idToken, this);
            }
            case 1:
                w1.c_2.N(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
