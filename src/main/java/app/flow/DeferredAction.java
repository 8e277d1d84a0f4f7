/*
 * Runs one of two deferred actions chosen by kind. Kind 0 copies a Snapshot's map into a
 * FrozenMap's saved entries, or removes the key when that map is empty; any other kind removes the
 * key from a Registry, then looks it up in a Slot's store.
 */
package app.flow;

import java.util.Map;

import runtime.Callback;

import slots.Slot;

import state.Registry;

/**
 * Callback whose action is chosen by {@code kind}.
 */
public final class DeferredAction implements Callback {

    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DeferredAction(Object owner, Object val1, Object val2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = val1;
        this.value = val2;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                FrozenMap frozen = (FrozenMap) owner;

                // The check is by identity, so saved entries change only while this exact snapshot
                // is still the live one for the key.
                if (frozen.liveEntries.get(this.key) == (Snapshot) this.value) {
                    Map entries = frozen.savedEntries;
                    Map snapshot = ((Snapshot) this.value).toMap();
                    if (snapshot.isEmpty()) {
                        entries.remove(this.key);
                    } else {
                        entries.put(this.key, snapshot);
                    }
                }
                break;
            }

            default: {
                Registry registry = (Registry) this.owner;
                registry.remove(this.key);
                ((Slot) this.value).store.get(this.key);

                break;
            }
        }

    }

}
