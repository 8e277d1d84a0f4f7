/*
 * Holds one signed-in session's token and profile strings as an immutable value, with equality and
 * hashing over all five. equals passes each pair to y8.j.a in field order and stops at the first
 * pair for which it returns false.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class NativeSession {
   public final String token;
   public final String email;
   public final String userId;
   public final String name;
   public final String imageUrl;

   public NativeSession(String token, String email, String userId, String name, String imageUrl) {
      this.token = token;
      this.email = email;
      this.userId = userId;
      this.name = name;
      this.imageUrl = imageUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NativeSession)) {
         return false;
      }
      NativeSession session = (NativeSession) other;
      if (!y8.j.a(this.token, session.token)) {
         return false;
      }
      if (!y8.j.a(this.email, session.email)) {
         return false;
      }
      if (!y8.j.a(this.userId, session.userId)) {
         return false;
      }
      if (!y8.j.a(this.name, session.name)) {
         return false;
      }
      if (!y8.j.a(this.imageUrl, session.imageUrl)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // token is hashed first and is dereferenced directly, so hashing needs a non-null token. A
      // null userId, name or imageUrl each contributes 0.
      int result = this.token.hashCode() * 31;
      result = ComposerHelpers.stringHash(this.email, result, 31);
      result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      // imageUrl is the last field, so its hash is added without the trailing multiply by 31.
      return result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "NativeSession(token="
         + this.token
         + ", email="
         + this.email
         + ", userId="
         + this.userId
         + ", name="
         + this.name
         + ", imageUrl="
         + this.imageUrl
         + ")";
   }
}
