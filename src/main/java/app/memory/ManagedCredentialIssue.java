/*
 * Pairs an issued managed credential with an optional renewed refresh token. It is built by the
 * inference-credential request, and equality covers both parts.
 */
package app.memory;

/**
 * Result of issuing a managed inference credential, with a renewed refresh
 * token when the server sends one.
 */
public final class ManagedCredentialIssue {
    public final ManagedCredential credential;
    /**
     * Null when the issue response lacked either refresh_token or refresh_token_expires_at.
     */
    public final ManagedRefreshToken renewedRefreshToken;

    public ManagedCredentialIssue(ManagedCredential credential,
            ManagedRefreshToken renewedRefreshToken) {
        this.credential = credential;
        this.renewedRefreshToken = renewedRefreshToken;
    }

    @Override
    public String toString() {
        return "ManagedCredentialIssue(credential=" + credential +
                ", renewedRefreshToken=" + renewedRefreshToken + ")";
    }

    @Override
    public int hashCode() {
        int result = credential.hashCode();
        // A null token contributes 0, so the issue can still be hashed. credential is dereferenced
        // directly, so it must be non-null for hashCode and equals.
        result = 31 * result + (renewedRefreshToken == null ? 0 : renewedRefreshToken.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ManagedCredentialIssue))
            return false;
        ManagedCredentialIssue that = (ManagedCredentialIssue) other;
        if (!credential.equals(that.credential))
            return false;
        if (!y8.j.a(renewedRefreshToken, that.renewedRefreshToken))
            return false;
        return true;
    }
}
