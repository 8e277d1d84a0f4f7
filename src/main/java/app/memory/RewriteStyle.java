/*
 * Fixed set of seven rewrite style constants; ordinal() follows declaration order.
 */
package app.memory;

public enum RewriteStyle {
    PROOFREAD_STRICT,
    CONCISE_CLEAN,
    PUNCTUATION_SPACING,
    MY_VOICE,
    CASUAL_SOCIAL,
    PROFESSIONAL,
    POLITE_SOFTEN
}
