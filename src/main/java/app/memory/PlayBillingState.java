/*
 * Describes in-app billing state: progress flags for connecting and purchasing, the product list,
 * a message, and the active subscription's product, token and auto-renew status. Its only
 * constructor takes no arguments and every field is final, so each instance carries the same idle
 * values. equals, hashCode and toString cover all eight fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class PlayBillingState {
   public final boolean connecting;
   public final boolean purchasing;
   public final List products;
   public final String message;
   public final boolean hasActiveSubscription;
   public final String activeSubscriptionProductId;
   public final String activeSubscriptionPurchaseToken;
   /**
    * This is a Boolean rather than a boolean, so it has three states: null, true and false.
    * hashCode maps null to 0.
    */
   public final Boolean activeSubscriptionAutoRenewing;

   /**
    * The defaults are not connecting, not purchasing, products set to l8.s_2.g, no message, no
    * active subscription, and null for the three subscription details.
    */
   public PlayBillingState() {
      this.connecting = false;
      this.purchasing = false;
      this.products = l8.s_2.g;
      this.message = null;
      this.hasActiveSubscription = false;
      this.activeSubscriptionProductId = null;
      this.activeSubscriptionPurchaseToken = null;
      this.activeSubscriptionAutoRenewing = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayBillingState)) {
         return false;
      }
      PlayBillingState state = (PlayBillingState) other;
      if (this.connecting != state.connecting) {
         return false;
      }
      if (this.purchasing != state.purchasing) {
         return false;
      }
      if (!y8.j.a(this.products, state.products)) {
         return false;
      }
      if (!y8.j.a(this.message, state.message)) {
         return false;
      }
      if (this.hasActiveSubscription != state.hasActiveSubscription) {
         return false;
      }
      if (!y8.j.a(this.activeSubscriptionProductId, state.activeSubscriptionProductId)) {
         return false;
      }
      if (!y8.j.a(this.activeSubscriptionPurchaseToken, state.activeSubscriptionPurchaseToken)) {
         return false;
      }
      if (!y8.j.a(this.activeSubscriptionAutoRenewing, state.activeSubscriptionAutoRenewing)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // connecting starts the hash, and purchasing and hasActiveSubscription are folded in by
      // booleanHash at their field positions. Each nullable string adds 0 when null. For an
      // instance built here, connecting gives 1237 * 31 = 38347.
      int result = ComposerHelpers.booleanHash(Boolean.hashCode(this.connecting) * 31, 31, this.purchasing);
      result = ComposerHelpers.listHash(this.products, result, 31);
      result = ComposerHelpers.booleanHash((result + (this.message == null ? 0 : this.message.hashCode())) * 31, 31, this.hasActiveSubscription);
      result = (result + (this.activeSubscriptionProductId == null ? 0 : this.activeSubscriptionProductId.hashCode())) * 31;
      result = (result + (this.activeSubscriptionPurchaseToken == null ? 0 : this.activeSubscriptionPurchaseToken.hashCode())) * 31;
      return result + (this.activeSubscriptionAutoRenewing != null ? this.activeSubscriptionAutoRenewing.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "PlayBillingState(connecting=" + this.connecting + ", purchasing=" + this.purchasing + ", products=" + this.products + ", message=" + this.message + ", hasActiveSubscription=" + this.hasActiveSubscription + ", activeSubscriptionProductId=" + this.activeSubscriptionProductId + ", activeSubscriptionPurchaseToken=" + this.activeSubscriptionPurchaseToken + ", activeSubscriptionAutoRenewing=" + this.activeSubscriptionAutoRenewing + ")";
   }
}
