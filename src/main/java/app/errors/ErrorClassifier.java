package app.errors;

import app.memory.ConversionStatus;

/**
 * Maps the reason a conversion failed ("network", "privacy", "provider", ...) to the status the
 * keyboard shows, and says whether retrying can help.
 */
public class ErrorClassifier {
    protected ErrorClassifier() {
    }

    public static ConversionStatus classify(String reason) {
        if (reason == null) {
            return ConversionStatus.AI_SERVICE_FAILED;
        }
        switch (reason) {
            case "network":
            case "timeout":
            case "offline":
                return ConversionStatus.NETWORK_FAILED;
            case "privacy":
            case "configuration":
            case "credential":
            case "credits_exhausted":
            case "provider_quota":
                return ConversionStatus.SETUP_REQUIRED;
            case "client_update":
                return ConversionStatus.UPDATE_REQUIRED;
            case "cancelled":
            case "coroutine_cancelled":
                return ConversionStatus.CANCELLED;
            case "no_alternative":
                return ConversionStatus.NO_RECONVERSION_ALTERNATIVE;
            default:
                return ConversionStatus.AI_SERVICE_FAILED;
        }
    }

    public static ConversionStatus categorize(String reason) {
        return classify(reason);
    }

    public static ConversionStatus fromReason(String reason) {
        return classify(reason);
    }

    /** Network and service failures may pass on a retry; setup, update and cancel need the user. */
    public static boolean isRetryable(ConversionStatus status) {
        return status == ConversionStatus.NETWORK_FAILED || status == ConversionStatus.AI_SERVICE_FAILED;
    }
}
