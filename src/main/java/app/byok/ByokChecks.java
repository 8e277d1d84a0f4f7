package app.byok;

import app.memory.ByokConnection;

/**
 * Whether a bring-your-own-key connection may be switched on.
 */
public final class ByokChecks {
    private ByokChecks() {
    }

    /**
     * Usable when the saved connection is complete (base URL, model and key), the connection being
     * switched to is that same saved one, and its last test succeeded.
     */
    public static boolean isUsable(ByokConnection saved, ByokConnection candidate, boolean connectionOk) {
        if (!connectionOk || saved == null || candidate == null) {
            return false;
        }
        if (blank(saved.baseUrl) || blank(saved.model) || blank(saved.apiKey)) {
            return false;
        }
        return saved.provider == candidate.provider
                && same(saved.baseUrl, candidate.baseUrl) && same(saved.model, candidate.model) && same(saved.apiKey, candidate.apiKey);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().length() == 0;
    }

    private static boolean same(String a, String b) {
        String left = a == null ? "" : a.trim();
        String right = b == null ? "" : b.trim();
        while (left.endsWith("/")) {
            left = left.substring(0, left.length() - 1);
        }
        while (right.endsWith("/")) {
            right = right.substring(0, right.length() - 1);
        }
        return left.equals(right);
    }
}
