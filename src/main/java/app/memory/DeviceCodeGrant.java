/*
 * Carries the values of one device-code sign-in grant as immutable fields, with equals, hashCode
 * and toString over all five of them. Both durations are plain int counts of seconds with no
 * conversion applied here.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class DeviceCodeGrant {
   public final String deviceCode;
   public final String userCode;
   public final String verificationUri;
   public final int intervalSeconds;
   public final int expiresInSeconds;

   /**
    * The two int arguments come first, unlike the field order. A call such as new
    * DeviceCodeGrant(5, 900, code, user, uri) sets intervalSeconds to 5 and expiresInSeconds to
    * 900.
    */
   public DeviceCodeGrant(int intervalSeconds, int expiresInSeconds, String deviceCode, String userCode, String verificationUri) {
      this.deviceCode = deviceCode;
      this.userCode = userCode;
      this.verificationUri = verificationUri;
      this.intervalSeconds = intervalSeconds;
      this.expiresInSeconds = expiresInSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeviceCodeGrant) {
            DeviceCodeGrant grant = (DeviceCodeGrant) other;
            // The three strings are compared with their own equals and hashed by direct
            // dereference, so deviceCode, userCode and verificationUri must be non-null on this
            // object.
            if (this.deviceCode.equals(grant.deviceCode)
               && this.userCode.equals(grant.userCode)
               && this.verificationUri.equals(grant.verificationUri)
               && this.intervalSeconds == grant.intervalSeconds
               && this.expiresInSeconds == grant.expiresInSeconds) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.deviceCode.hashCode() * 31;
      result = ComposerHelpers.stringHash(this.userCode, result, 31);
      result = ComposerHelpers.stringHash(this.verificationUri, result, 31);
      result = ComposerHelpers.intHash(this.intervalSeconds, result, 31);
      return Integer.hashCode(this.expiresInSeconds) + result;
   }

   @Override
   public final String toString() {
      return "DeviceCodeGrant(deviceCode=" + this.deviceCode + ", userCode=" + this.userCode + ", verificationUri=" + this.verificationUri + ", intervalSeconds=" + this.intervalSeconds + ", expiresInSeconds=" + this.expiresInSeconds + ")";
   }
}
