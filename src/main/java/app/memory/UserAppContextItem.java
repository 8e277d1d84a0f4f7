/*
 * Immutable pair of a text and a double timestamp, compared and hashed on both fields.
 */
package app.memory;

public final class UserAppContextItem {
    public final String text;
    public final double timestamp;

    public UserAppContextItem(String text, double timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserAppContextItem)) {
                return false;
            }
            UserAppContextItem other = (UserAppContextItem) obj;
            if (!this.text.equals(other.text) || Double.compare(this.timestamp, other.timestamp) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the text hash by 31 and adds Double.hashCode(timestamp). For text "a" (hash
        // 97) and timestamp 0.0, this gives 97 × 31 + 0 = 3007. Double.compare in equals follows
        // the same rule, so NaN equals NaN while 0.0 and -0.0 differ.
        return Double.hashCode(this.timestamp) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "UserAppContextItem(text=" + this.text + ", timestamp=" + this.timestamp + ")";
    }
}
