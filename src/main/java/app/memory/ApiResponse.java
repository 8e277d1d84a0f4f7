/*
 * Immutable holder for a server reply: status code, body text, an optional auth token and an
 * optional etag. It provides value-based equality, hashing and a readable dump.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class ApiResponse {
    public final String body;
    public final String authToken;
    public final int status;
    public final String etag;

    public ApiResponse(int status, String body, String authToken, String etag) {
        this.status = status;
        this.body = body;
        this.authToken = authToken;
        this.etag = etag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        // body is dereferenced directly, so it is expected to be non-null, while token and etag
        // may be null.
        return this.status == apiResponse.status && this.body.equals(apiResponse.body) && y8.j.a(this.authToken, apiResponse.authToken) && y8.j.a(this.etag, apiResponse.etag);
    }

    @Override
    public final int hashCode() {
        // Status seeds the hash and body, token and etag are folded in with multiplier 31. A null
        // token or etag adds 0.
        int hash = ComposerHelpers.mixStringHash(this.body, Integer.hashCode(this.status) * 31, 31);
        String token = this.authToken;
        int hash2 = (hash + (token == null ? 0 : token.hashCode())) * 31;
        String tag = this.etag;
        return hash2 + (tag != null ? tag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is Response(, not the class name.
        StringBuilder sb = new StringBuilder("Response(status=");
        sb.append(this.status);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(")");
        return sb.toString();
    }
}
