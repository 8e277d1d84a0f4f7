/*
 * Unchecked exception that names the missing feature; getMessage builds the text on every call,
 * giving "Missing null" when feature is null.
 */
package app.services;

/** Thrown when a required feature is missing. */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final features.ApiFeature feature;
    public MissingFeatureException(features.ApiFeature feature) { this.feature = feature; }
    @Override
    public final String getMessage() { return "Missing ".concat(String.valueOf(this.feature)); }
}
