/*
 * Names the four values, RANGE through NONE, that an edit strategy can take.
 */
package app.memory;

public enum EditStrategy {
   RANGE,
   CARET_DELETE,
   SELECTION_REPLACE,
   NONE;
}
