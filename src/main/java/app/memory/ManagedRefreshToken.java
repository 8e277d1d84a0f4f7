/*
 * Pairs a refresh token string with the instant it expires. Two tokens are equal exactly when both
 * the token text and the expiry match.
 */
package app.memory;

import java.time.Instant;

public final class ManagedRefreshToken {
   public final String token;
   public final Instant expiresAt;

   public ManagedRefreshToken(String token, Instant expiresAt) {
      this.token = token;
      this.expiresAt = expiresAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof ManagedRefreshToken) {
         ManagedRefreshToken refreshToken = (ManagedRefreshToken) other;
         if (this.token.equals(refreshToken.token) && this.expiresAt.equals(refreshToken.expiresAt)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null. The token hash is multiplied by 31 and added to the expiry
      // hash, covering the same two fields that equals checks.
      return this.token.hashCode() * 31 + this.expiresAt.hashCode();
   }

   @Override
   public final String toString() {
      return "ManagedRefreshToken(token=" + this.token + ", expiresAt=" + this.expiresAt + ')';
   }
}
