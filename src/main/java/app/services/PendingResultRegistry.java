package app.services;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Set with weakly held entries. */
public abstract class PendingResultRegistry {
    /**
     * WeakHashMap-backed. Entries drop out once nothing else strongly references them.
     */
    public static final Set REGISTRY = Collections.newSetFromMap(new WeakHashMap());
}
