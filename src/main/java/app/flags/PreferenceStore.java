package app.flags;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Key-value preference store.
 */
public interface PreferenceStore {

    boolean isOptedOut();

    /**
     * Returns the stored value for {@code key}.
     */
    Object getValue(String key, Serializable defaultValue);

    /**
     * Returns all stored preferences.
     */
    LinkedHashMap getAll();

    /**
     * Removes {@code key} from the backing store.
     */
    void remove(String key);

    /**
     * Stores {@code value} under {@code key}.
     */
    void putValue(String key, Object value);

    void setFlagKeys(List flagKeys);
    /**
     * Interface fields are implicitly static and final, so every caller shares this one companion
     * instance.
     */
    PreferenceStoreCompanion DEFAULT = PreferenceStoreCompanion.INSTANCE;
}
