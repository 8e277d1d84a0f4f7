/*
 * Enumerates three property kinds: cohort, flag and person.
 */
package app.flags;

public enum PropertyType {
    COHORT, FLAG, PERSON;

    public static final NumberAdapter Companion = new NumberAdapter();

    private PropertyType() {
    }
}
