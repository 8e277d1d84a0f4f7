/*
 * Per-app record of style notes and recent outputs with a timestamp. copy builds an updated
 * version that always keeps appPackage and always takes the new timestamp.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * Communication profile for one app: style notes and recent outputs.
 */
public final class UserAppProfile {
    public final String appPackage;
    public final List styleNotes;
    public final List recentOutputs;
    public final double updatedAt;

    public UserAppProfile(String appPackage, List styleNotes, List recentOutputs, double updatedAt) {
        this.appPackage = appPackage;
        this.styleNotes = styleNotes;
        this.recentOutputs = recentOutputs;
        this.updatedAt = updatedAt;
    }

    // Copies the profile with a new timestamp; mask bits 2 and 4 keep the current style notes and recent outputs.
    public static UserAppProfile copy(UserAppProfile instance, List styleNotes, ArrayList recentOutputs, double updatedAt, int mask) {
        // With mask 6 only the timestamp changes. With mask 0 both lists come from the arguments,
        // and a null argument is stored as given.
        List newStyleNotes = styleNotes;
        List newRecentOutputs = recentOutputs;
        if ((mask & 2) != 0) {
            newStyleNotes = instance.styleNotes;
        }
        if ((mask & 4) != 0) {
            newRecentOutputs = instance.recentOutputs;
        }
        return new UserAppProfile(instance.appPackage, newStyleNotes, newRecentOutputs, updatedAt);
    }

    @Override
    public String toString() {
        return "UserAppProfile(appPackage=" + appPackage +
                ", styleNotes=" + styleNotes +
                ", recentOutputs=" + recentOutputs +
                ", updatedAt=" + updatedAt + ')';
    }

    @Override
    public int hashCode() {
        // appPackage, styleNotes and recentOutputs are dereferenced, so none of them may be null
        // when hashing.
        int result = appPackage.hashCode();
        result = 31 * result + styleNotes.hashCode();
        result = 31 * result + recentOutputs.hashCode();
        // Double.hashCode and Double.compare agree: NaN matches NaN, and 0.0 differs from -0.0 in
        // both hashCode and equals.
        result = 31 * result + Double.hashCode(updatedAt);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserAppProfile)) return false;
        UserAppProfile that = (UserAppProfile) other;
        return y8.j.a(appPackage, that.appPackage)
                && y8.j.a(styleNotes, that.styleNotes)
                && y8.j.a(recentOutputs, that.recentOutputs)
                && Double.compare(updatedAt, that.updatedAt) == 0;
    }
}
