/*
 * A config source with no settings: spacing and count return zero, clear does nothing, and asMap
 * returns the shared empty map.
 */
package app.ime.selection;

import collection.EmptyMap;

import config.ConfigSource;

import java.util.Map;

/**
 * Config source that contains no settings.
 */
public final class EmptyConfig implements ConfigSource {
    @Override
    public int spacing() {
        return 0;
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    public void clear() {
    }

    @Override
    public Map asMap() {
        return EmptyMap.INSTANCE;
    }
}
