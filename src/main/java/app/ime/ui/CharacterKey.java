/*
 * Immutable key model with a required value string and an optional hint, and value equality over
 * both fields; it reports a width factor of 1.0 and is never enabled.
 */
package app.ime.ui;

public final class CharacterKey implements TextMetrics {
    public final String value;
    public final String hint;

    public CharacterKey(String value, String hint) {
        // Throws NullPointerException when value is null; hint is not checked and may be null.
        value.getClass();

        this.value = value;
        this.hint = hint;
    }

    @Override
    public float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public boolean isEnabled() {
        // Always false here, while the delete and emoji key models return true.
        return false;
    }

    public String getHint() {
        return this.hint;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterKey)) {
            return false;
        }
        CharacterKey other = (CharacterKey) obj;
        if (!y8.j.a(this.value, other.value)) {
            return false;
        }
        if (!y8.j.a(this.hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: value "a" (hash 97) with a null hint gives 97 * 31 + 0 = 3007.
        int hashcode = this.value.hashCode() * 31;
        String str = this.hint;
        return (hashcode + (str == null ? 0 : str.hashCode()));
    }

    @Override
    public String toString() {
        return "CharacterKey(value=" + this.value + ", hint=" + this.hint + ")";
    }
}
