package errors;

import app.memory.ConversionStatus;

/**
 * app.errors.ErrorClassifier under the name the convert and explain jobs use.
 */
public final class ErrorClassifier extends app.errors.ErrorClassifier {
    private ErrorClassifier() {
    }

    public static ConversionStatus categorize(String reason) {
        return app.errors.ErrorClassifier.classify(reason);
    }

    public static boolean isRetryable(ConversionStatus status) {
        return app.errors.ErrorClassifier.isRetryable(status);
    }
}
