package app.util;

/**
 * Why the keyboard read no text around the cursor: "secure_field" (a password or other protected
 * field) or "no_readable_target" (nothing selected, typed or before the cursor). Carried as the
 * failure of a capture attempt. Bit 2 of mask gives the default reason "unknown".
 */
public final class SkipReason extends Exception {
    public final String reason;

    public SkipReason(String reason, int mask) {
        super("Text capture skipped: " + ((mask & 1) != 0 ? "unknown" : reason));
        this.reason = (mask & 1) != 0 ? "unknown" : reason;
    }
}
