/*
 * For kind 0, builds a new insertion-ordered map of OS and service attributes from the device
 * property map held in config.keyMap. The OS name and version map to os.name and os.version, the
 * app namespace to service.name, and the app version to service.version. If no property map is
 * available, l8.t_2.g is used in its place; any other kind returns null.
 */
package app.flags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import config.PostHogConfig;

import device.PropertySource;

public final class OsAttributesProvider implements x8.a_2 {
    public final int kind;
    public final PostHogConfig config;

    public OsAttributesProvider(PostHogConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Set keys = AttributeSets.DEFAULT;
                PropertySource keyMap = config.keyMap;
                Map map;
                if (keyMap != null) {
                    // The property map is the getValue result of lazyProperties cast to k8.i_2; a
                    // null result falls through to the default below.
                    map = (Map) ((k8.i_2) keyMap.lazyProperties).getValue();
                } else {
                    map = null;
                }
                if (map == null) {
                    map = l8.t_2.g;
                }
                Map<String, Object> attributes = new LinkedHashMap<>();
                // l8.t_2.g is copied in first, so each attribute put below replaces any same key
                // it holds.
                attributes.putAll(l8.t_2.g);
                Object valueProvider = map.get("$os_name");
                // Only String values are kept, so a missing or non-String entry is treated as
                // absent and its attribute key is skipped.
                String osName = valueProvider instanceof String ? (String) valueProvider : null;
                if (osName != null) {
                    attributes.put("os.name", osName);
                }
                Object valueProvider2 = map.get("$os_version");
                String osVersion = valueProvider2 instanceof String ? (String) valueProvider2 : null;
                if (osVersion != null) {
                    attributes.put("os.version", osVersion);
                }
                Object valueProvider3 = map.get("$app_namespace");
                String namespace = valueProvider3 instanceof String ? (String) valueProvider3 : null;
                if (namespace == null) {
                    namespace = "unknown_service";
                }
                // service.name is the only attribute always written; with no String $app_namespace
                // it becomes unknown_service.
                attributes.put("service.name", namespace);
                Object valueProvider4 = map.get("$app_version");
                String version = valueProvider4 instanceof String ? (String) valueProvider4 : null;
                if (version != null) {
                    attributes.put("service.version", version);
                }
                return attributes;
            }
            default:
                return null;
        }
    }
}
