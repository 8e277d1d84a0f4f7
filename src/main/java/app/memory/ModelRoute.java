/*
 * Value object linking a node id and a model id to a gateway alias;
 * ManagedInferenceConfig.findRoute selects routes by the first two fields. equals and hashCode
 * cover all three fields, so each must be non-null, and toString prints the type as Route.
 */
package app.memory;

public final class ModelRoute {
    public final String gatewayAlias;
    public final String modelId;
    public final String nodeId;

    public ModelRoute(String nodeId, String modelId, String gatewayAlias) {
        this.nodeId = nodeId;
        this.modelId = modelId;
        this.gatewayAlias = gatewayAlias;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelRoute)) {
            return false;
        }
        ModelRoute other = (ModelRoute) obj;
        if (!this.nodeId.equals(other.nodeId)) {
            return false;
        }
        if (!this.modelId.equals(other.modelId)) {
            return false;
        }
        if (!this.gatewayAlias.equals(other.gatewayAlias)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a nodeId hash a, a modelId hash b and an alias hash c give (a*31+b)*31+c,
        // wrapping on int overflow.
        return (((this.nodeId.hashCode() * 31) + this.modelId.hashCode()) * 31) + this.gatewayAlias.hashCode();
    }

    public final String toString() {
        return "Route(nodeId=" + this.nodeId + ", modelId=" + this.modelId + ", gatewayAlias=" + this.gatewayAlias + ")";
    }
}
