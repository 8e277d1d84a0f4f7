/*
 * Declares what a client connection offers: connection and enablement checks, scope and permission
 * handling, feature and version queries, callbacks, tagging and disconnection.
 */
package app.services;

import app.util.ClipKind;

import java.util.Set;

public interface ClientApi {
    boolean isConnected();
    void setListener(ClipKind listener);
    Set getScopes();
    void addCallback(connection.ClientCallback callback);
    void setTag(String tag);
    void requestPermissions(connection.AccessRequest request, Set scopes);
    int getVersion();
    boolean isEnabled();
    features.ApiFeature[] getFeatures();
    void disconnect();
    String getAccountName();
    boolean isSupported();
}
