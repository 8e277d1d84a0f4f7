/*
 * Value object grouping a ConversionAction with an ActionRequest that may be null, a service scope
 * and a disclosure string, with equals, hashCode and toString over all four.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;
import app.memory.ConversionAction;

public final class PendingConsent {
   public final ConversionAction action;
   public final String disclosure;
   public final ActionRequest request;
   public final String serviceScope;

   public PendingConsent(ConversionAction action, ActionRequest request, String serviceScope, String disclosure) {
      this.action = action;
      this.request = request;
      this.serviceScope = serviceScope;
      this.disclosure = disclosure;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PendingConsent)) {
            return false;
         }

         PendingConsent consent = (PendingConsent)other;
         // The action is compared by identity, the request through y8.j.a and the two strings with
         // equals, so serviceScope and disclosure must be non-null.
         if (this.action != consent.action || !y8.j.a(this.request, consent.request) || !this.serviceScope.equals(consent.serviceScope) || !this.disclosure.equals(consent.disclosure)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A null request contributes 0; for example an action hash of 2 and no request give a seed
      // of (2*31+0)*31 = 1922 before the scope is mixed in and the disclosure hash is added.
      int requestHash = 0;
      int actionHash = this.action.hashCode();
      ActionRequest request = this.request;
      if (request != null) {
         requestHash = request.hashCode();
      }

      return ComposerHelpers.mixString(this.serviceScope, (actionHash * 31 + requestHash) * 31, 31) + this.disclosure.hashCode();
   }

   @Override
   public String toString() {
      ConversionAction action = this.action;
      ActionRequest request = this.request;
      String serviceScope = this.serviceScope;
      return "PendingConsent(action=" + action + ", request=" + request + ", serviceScope=" + serviceScope + ", disclosure=" + this.disclosure + ")";
   }
}
