/*
 * Holds the inference setup as a value object: default node and model ids, node and model lists,
 * and the routes between them. findRoute scans routes in list order and returns the first whose
 * nodeId and modelId both match, or null when none does. All five fields feed equals, hashCode and
 * toString.
 */
package app.memory;

import java.util.List;

public final class ManagedInferenceConfig {
    public final String defaultModelId;
    public final String defaultNodeId;
    public final List models;
    public final List nodes;
    public final List<ModelRoute> routes;

    public ManagedInferenceConfig(String defaultNodeId, String defaultModelId, List nodes, List models, List<ModelRoute> routes) {
        this.defaultNodeId = defaultNodeId;
        this.defaultModelId = defaultModelId;
        this.nodes = nodes;
        this.models = models;
        this.routes = routes;
    }

    public final ModelRoute findRoute(String nodeId, String modelId) {
        for (Object next : this.routes) {
            ModelRoute modelRoute = (ModelRoute) next;
            // Equality is called on the route's own fields, so a null nodeId or modelId argument
            // simply fails to match, while a route with a null field throws NullPointerException.
            // When pairs repeat, the earliest route wins.
            if (modelRoute.nodeId.equals(nodeId) && modelRoute.modelId.equals(modelId)) {
                return modelRoute;
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagedInferenceConfig)) {
            return false;
        }
        ManagedInferenceConfig other = (ManagedInferenceConfig) obj;
        if (!this.defaultNodeId.equals(other.defaultNodeId)) {
            return false;
        }
        if (!this.defaultModelId.equals(other.defaultModelId)) {
            return false;
        }
        if (!y8.j.a(this.nodes, other.nodes)) {
            return false;
        }
        if (!y8.j.a(this.models, other.models)) {
            return false;
        }
        if (!this.routes.equals(other.routes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Every field must be non-null here. They are folded in the order defaultNodeId,
        // defaultModelId, nodes, models, routes, multiplying by 31 between each.
        return (((((((this.defaultNodeId.hashCode() * 31) + this.defaultModelId.hashCode()) * 31) + this.nodes.hashCode()) * 31) + this.models.hashCode()) * 31) + this.routes.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ManagedInferenceConfig(defaultNodeId=");
        sb.append(this.defaultNodeId);
        sb.append(", defaultModelId=");
        sb.append(this.defaultModelId);
        sb.append(", nodes=");
        sb.append(this.nodes);
        sb.append(", models=");
        sb.append(this.models);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(")");
        return sb.toString();
    }
}
