/*
 * Wraps a list of property groups as one PushTextContinuation, so a PropertyGroup can hold further
 * groups. Equality and hashing rely on the list alone.
 */
package app.flags;

import java.util.ArrayList;

public final class PropertyGroupList implements PushTextContinuation {
    public final ArrayList values;

    /**
     * @param list groups
     */
    public PropertyGroupList(ArrayList list) {
        this.values = list;
    }

    public final boolean equals(Object obj) {
        // Equal to itself, or to any PropertyGroupList whose list holds equal elements in the same
        // order.
        if (this != obj) {
            if (!(obj instanceof PropertyGroupList)) {
                return false;
            }
            PropertyGroupList other = (PropertyGroupList) obj;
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
        return "PropertyGroups(values=" + values + ")";
    }
}
