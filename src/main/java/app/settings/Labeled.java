/*
 * Declares one accessor, getLabel, which returns a label string.
 */
package app.settings;

public interface Labeled {
    String getLabel();
}
