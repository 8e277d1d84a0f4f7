/*
 * Models a purchase outcome as a closed set of four nested cases, which can be told apart with
 * instanceof checks. Purchased and Failed carry data and compare by their fields. Pending and
 * Cancelled carry no data and are used through their single INSTANCE.
 */
package app.memory;

/**
 * Outcome of a Google Play purchase flow: the product was bought (with the purchase token the
 * backend verifies), the payment is pending, the user cancelled, or the store reported an error.
 */
public abstract class PurchaseResult {
    /**
     * Private, so only the nested classes can extend it and these four cases stay the only ones.
     */
    private PurchaseResult() {
    }

    public static final class Purchased extends PurchaseResult {
        public final String productId;
        public final String purchaseToken;

        public Purchased(String productId, String purchaseToken) {
            this.productId = productId;
            this.purchaseToken = purchaseToken;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Purchased && y8.j.a(productId, ((Purchased) other).productId)
                    && y8.j.a(purchaseToken, ((Purchased) other).purchaseToken);
        }

        @Override
        public final int hashCode() {
            // Each null field counts as 0, so with productId null the hash is just the purchase
            // token's hash.
            return (productId == null ? 0 : productId.hashCode()) * 31
                    + (purchaseToken == null ? 0 : purchaseToken.hashCode());
        }

        @Override
        public final String toString() {
            return "Purchased(productId=" + productId + ", purchaseToken=" + purchaseToken + ")";
        }
    }

    public static final class Pending extends PurchaseResult {
        public static final Pending INSTANCE = new Pending();

        /**
         * Private, so INSTANCE is the only Pending, and the inherited identity equals is enough to
         * compare it.
         */
        private Pending() {
        }

        @Override
        public final String toString() {
            return "Pending";
        }
    }

    public static final class Cancelled extends PurchaseResult {
        public static final Cancelled INSTANCE = new Cancelled();

        /**
         * Same pattern as Pending: Cancelled.INSTANCE is the only instance.
         */
        private Cancelled() {
        }

        @Override
        public final String toString() {
            return "Cancelled";
        }
    }

    public static final class Failed extends PurchaseResult {
        public final int responseCode;
        public final String message;

        public Failed(int responseCode, String message) {
            this.responseCode = responseCode;
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            // Two failures are equal only when both the store's response code and the message
            // match.
            return other instanceof Failed && responseCode == ((Failed) other).responseCode
                    && y8.j.a(message, ((Failed) other).message);
        }

        @Override
        public final int hashCode() {
            // The code is multiplied by 31 before the message hash is added; Failed(3, null)
            // hashes to 93.
            return responseCode * 31 + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return "Failed(responseCode=" + responseCode + ", message=" + message + ")";
        }
    }
}
