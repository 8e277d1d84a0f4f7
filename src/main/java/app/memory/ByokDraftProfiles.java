/*
 * Wraps one raw Map of BYOK draft profiles, taking equality, hash and text from that map.
 */
package app.memory;

import java.util.Map;

public final class ByokDraftProfiles {

    /**
     * Raw type, so keys and values are unchecked; hashCode dereferences it, so it must be
     * non-null.
     */
    public final Map profiles;

    public ByokDraftProfiles(Map profiles) {
        this.profiles = profiles;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByokDraftProfiles)) {
            return false;
        }
        ByokDraftProfiles byokDraftProfiles = (ByokDraftProfiles) obj;
        return y8.j.a(this.profiles, byokDraftProfiles.profiles);
    }

    public int hashCode() {
        return this.profiles.hashCode();
    }

    public String toString() {
        return "ByokDraftProfiles(profiles=" + this.profiles + ")";
    }
}
