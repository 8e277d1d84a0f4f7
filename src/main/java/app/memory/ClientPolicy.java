/*
 * Immutable value holding a client version policy: a VersionStatus, minimum and latest build
 * numbers, a minimum API version, a policy version string and an update URL. RemoteConfigLoader
 * task 0 builds one from the /v1/client-policy JSON response. equals, hashCode and toString all
 * cover the six fields in the same order.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class ClientPolicy {
    public final VersionStatus status;
    public final int minimumBuild;
    public final int latestBuild;
    public final int minimumApiVersion;
    public final String policyVersion;
    public final String updateUrl;

    public ClientPolicy(VersionStatus status, int minimumBuild, int latestBuild, int minimumApiVersion, String policyVersion, String updateUrl) {
        // Forces a NullPointerException at construction when status is null. The other reference
        // fields are not checked here, but equals calls policyVersion.equals and updateUrl.equals
        // on this object.
        status.getClass();
        this.status = status;
        this.minimumBuild = minimumBuild;
        this.latestBuild = latestBuild;
        this.minimumApiVersion = minimumApiVersion;
        this.policyVersion = policyVersion;
        this.updateUrl = updateUrl;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClientPolicy)) {
                return false;
            }
            ClientPolicy other = (ClientPolicy) obj;
            // status is compared with ==, so two policies match only when they hold the same
            // VersionStatus instance, such as the VersionStatus.SUPPORTED that RemoteConfigLoader
            // assigns.
            if (!(this.status == other.status && this.minimumBuild == other.minimumBuild && this.latestBuild == other.latestBuild && this.minimumApiVersion == other.minimumApiVersion && this.policyVersion.equals(other.policyVersion) && this.updateUrl.equals(other.updateUrl))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = this.status.hashCode() * 31;
        int result2 = ComposerHelpers.mixIntHash(this.minimumBuild, result, 31);
        int result3 = ComposerHelpers.mixIntHash(this.latestBuild, result2, 31);
        int result4 = ComposerHelpers.mixIntHash(this.minimumApiVersion, result3, 31);
        // updateUrl is added after policyVersion has been mixed in, so the two strings contribute
        // at different positions and swapping their values changes the hash.
        return this.updateUrl.hashCode() + ComposerHelpers.mixStringHash(this.policyVersion, result4, 31);
    }

    public final String toString() {
        return "ClientPolicy(status=" + this.status + ", minimumBuild=" + this.minimumBuild + ", latestBuild=" + this.latestBuild + ", minimumApiVersion=" + this.minimumApiVersion + ", policyVersion=" + this.policyVersion + ", updateUrl=" + this.updateUrl + ")";
    }
}
