package app.memory;

/**
 * The session revocation after a sign-out (kind 1 of DeletionRequest): POST /v1/session/revoke
 * with the token of the session that was just forgotten on this device.
 */
public final class SessionRevokedBlock extends DeletionRequest {
    public SessionRevokedBlock(CreditsState owner, o8.c_2 completion, int kind) {
        super(owner, completion, kind);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        SessionRevokedBlock block = new SessionRevokedBlock(owner, completion, kind);
        block.token = value;
        return block;
    }
}
