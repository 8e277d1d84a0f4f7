/*
 * Turns filter strings into enum values and decides how Gson reads JSON numbers. operatorFromValue
 * and typeFromValue map a raw string to PropertyOperator or PropertyType. Both return null for
 * null input and a fallback constant for anything unrecognised. readNumber returns the narrowest
 * type that parses: Integer, then Long, then Double. The Logger method log does nothing.
 */
package app.flags;

import a7.UnsupportedOperation;
import s7.JsonReader;
import s7.MalformedJsonException;

public final class NumberAdapter implements com.google.gson.ToNumberStrategy, Logger {

    /**
     * Matching is exact and case-sensitive, so "GT" or "Exact" fall through to UNKNOWN.
     */
    public static PropertyOperator operatorFromValue(String value) {
        if (value != null) {
            switch (value) {
                case "semver_gte":
                    return PropertyOperator.SEMVER_GTE;
                case "semver_lte":
                    return PropertyOperator.SEMVER_LTE;
                case "semver_neq":
                    return PropertyOperator.SEMVER_NEQ;
                case "not_icontains":
                    return PropertyOperator.NOT_ICONTAINS;
                case "icontains":
                    return PropertyOperator.ICONTAINS;
                case "is_not":
                    return PropertyOperator.IS_NOT;
                case "is_set":
                    return PropertyOperator.IS_SET;
                case "is_date_after":
                    return PropertyOperator.IS_DATE_AFTER;
                case "semver_caret":
                    return PropertyOperator.SEMVER_CARET;
                case "semver_tilde":
                    return PropertyOperator.SEMVER_TILDE;
                case "flag_evaluates_to":
                    return PropertyOperator.FLAG_EVALUATES_TO;
                case "is_date_before":
                    return PropertyOperator.IS_DATE_BEFORE;
                case "is_not_set":
                    return PropertyOperator.IS_NOT_SET;
                case "semver_wildcard":
                    return PropertyOperator.SEMVER_WILDCARD;
                case "semver_eq":
                    return PropertyOperator.SEMVER_EQ;
                case "semver_gt":
                    return PropertyOperator.SEMVER_GT;
                case "semver_lt":
                    return PropertyOperator.SEMVER_LT;
                case "gt":
                    return PropertyOperator.GT;
                case "in":
                    return PropertyOperator.IN;
                case "lt":
                    return PropertyOperator.LT;
                case "gte":
                    return PropertyOperator.GTE;
                case "lte":
                    return PropertyOperator.LTE;
                case "exact":
                    return PropertyOperator.EXACT;
                case "regex":
                    return PropertyOperator.REGEX;
                case "not_regex":
                    return PropertyOperator.NOT_REGEX;
                default:
                    break;
            }
            // An unmatched non-null string yields UNKNOWN, so an unrecognised operator (UNKNOWN)
            // stays distinct from a missing one (null).
            return PropertyOperator.UNKNOWN;
        }
        return null;
    }

    public static PropertyType typeFromValue(String value) {
        if (value != null) {
            // Anything that is neither "flag" nor "cohort" counts as a person property
            switch (value) {
                case "flag":
                    return PropertyType.FLAG;
                case "cohort":
                    return PropertyType.COHORT;
                default:
                    return PropertyType.PERSON;
            }
        }
        // Null passes through, so a missing type stays distinct from the PERSON default.
        return null;
    }

    @Override
    public Number readNumber(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // The number token is read as text so that each parse attempt below sees the exact
        // literal.
        String numberString = reader.nextString();

        // Try parsing as Integer first
        try {
            // Example: "42" fits an int and returns Integer 42.
            return Integer.parseInt(numberString);
        } catch (NumberFormatException ignored) {}

        // Try parsing as Long
        try {
            // Example: "3000000000" exceeds the int maximum 2147483647, so the int parse fails and
            // this returns a Long.
            return Long.parseLong(numberString);
        } catch (NumberFormatException ignored) {}

        // Try parsing as Double
        double doubleVal;
        try {
            // Fractions and exponents land here, since both integer parses reject them: "1.5"
            // gives 1.5 and "1e3" gives 1000.0.
            doubleVal = Double.parseDouble(numberString);
            // "NaN" and "Infinity" parse as doubles, so they are refused here unless the reader is
            // lenient; this exception is not caught by the catch below.
            if ((Double.isInfinite(doubleVal) || Double.isNaN(doubleVal)) && !reader.isLenient()) {
                throw new MalformedJsonException("JSON forbids NaN and infinities: " + doubleVal + "; at path " + reader.getPath());
            }
        } catch (NumberFormatException e) {
            // Text that no parser accepts is rethrown with the JSON path, keeping the
            // NumberFormatException as the cause.
            throw new UnsupportedOperation("Cannot parse " + numberString + "; at path " + reader.getPath(), e);
        }

        return doubleVal;
    }

    /**
     * Discards every message.
     */
    @Override
    public void log(String message) {}
}
