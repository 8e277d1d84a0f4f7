/*
 * Holds a list of property values as one PushTextContinuation, so a PropertyGroup can carry it.
 * Equality, hashing and text form all come from that list.
 */
package app.flags;

import java.util.ArrayList;

public final class FlagProperties implements PushTextContinuation {
    public final ArrayList values;

    /**
     * @param entries property values
     */
    public FlagProperties(ArrayList entries) {
        this.values = entries;
    }

    public final boolean equals(Object obj) {
        // Equal to itself, or to any FlagProperties whose list is equal element by element and in
        // the same order.
        if (this != obj) {
            if (!(obj instanceof FlagProperties)) {
                return false;
            }
            FlagProperties other = (FlagProperties) obj;
            if (!values.equals(other.values)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return values.hashCode();
    }

    public final String toString() {
        return "FlagProperties(values=" + values + ")";
    }
}
