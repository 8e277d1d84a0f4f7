/*
 * Pairs a PropertyGroupType with a PushTextContinuation payload, such as FlagProperties or
 * PropertyGroupList. It gives the pair value-style equality, hashing and text form, and either
 * field may be null.
 */
package app.flags;

public final class PropertyGroup {
    public final PropertyGroupType type;
    public final PushTextContinuation values;

    /**
     * @param type kind
     * @param set  values
     */
    public PropertyGroup(PropertyGroupType type, PushTextContinuation set) {
        this.type = type;
        this.values = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PropertyGroup)) {
                return false;
            }
            PropertyGroup other = (PropertyGroup) obj;
            // Type is compared by reference, so groups whose type objects differ are unequal
            // whatever their values hold.
            if (type != other.type) {
                return false;
            }
            return y8.j.a(values, other.values);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PropertyGroupType type = this.type;
        int tHash = type == null ? 0 : type.hashCode();
        // A null field contributes 0, giving 31 × type hash + values hash; for example, type hash
        // 2 and values hash 5 produce 67.
        int i = tHash * 31;
        PushTextContinuation values = this.values;
        return i + (values != null ? values.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PropertyGroup(type=" + this.type + ", values=" + this.values + ")";
    }
}
