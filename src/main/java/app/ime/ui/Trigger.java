/*
 * Immutable menu action that wraps one conversion action and compares, hashes and prints by that
 * action alone.
 */
package app.ime.ui;

import app.memory.ConversionAction;

/**
 * Menu action for selecting a conversion action.
 *
 * @property action The selected action.
 */
public final class Trigger {
    public final ConversionAction action;

    /**
     * Creates a [Trigger].
     */
    public Trigger(ConversionAction conversionAction) {
        this.action = conversionAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Trigger) {
                Trigger trigger = (Trigger) obj;
                // Compared by reference, so equality needs the identical action object.
                if (this.action == trigger.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action must be non-null, or hashCode fails.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Trigger(action=" + this.action + ")";
    }
}
