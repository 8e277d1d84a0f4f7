package app.errors;

import app.memory.ConversionStatus;

/**
 * ErrorClassifier under the name the polish path uses.
 */
public final class ErrorStatuses extends ErrorClassifier {
    private ErrorStatuses() {
    }

    public static ConversionStatus fromReason(String reason) {
        return ErrorClassifier.classify(reason);
    }
}
