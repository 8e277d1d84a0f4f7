/*
 * Option with an id and a map of display names. Two options are equal only when both parts match.
 */
package app.memory;

import java.util.Map;

public final class SelectOption {
    public final String id;
    public final Map displayName;

    public SelectOption(String id, Map displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Prints "Option", not the class name.
        return "Option(id=" + id + ", displayName=" + displayName + ")";
    }

    @Override
    public int hashCode() {
        // id and displayName are dereferenced here and in equals, so neither may be null.
        // Map.equals compares entries, so maps of different types with the same pairs still match.
        int result = id.hashCode();
        result = 31 * result + displayName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SelectOption))
            return false;
        SelectOption that = (SelectOption) other;
        if (!id.equals(that.id))
            return false;
        if (!displayName.equals(that.displayName))
            return false;
        return true;
    }
}
