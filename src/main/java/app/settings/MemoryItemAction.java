package app.settings;

import app.memory.PersonalMemoryItem;

/**
 * Save and Edit of a memory item in the memory archive: HistoryUpdater under the name the memory
 * screen uses, with the same argument order. Kind 0 saves the edit fields into the item (synonyms
 * from the first state, text from the second, the third is the edited key); kind 1 loads the item
 * into the edit fields (key, text, synonyms).
 */
public final class MemoryItemAction implements x8.a_2, app.functions.Supplier {
    public final PersonalMemoryItem item;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MemoryItemAction(PersonalMemoryItem item, Object first, Object second, Object third, int kind) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new HistoryUpdater(item, (app.compose.runtime.MutableState2) first,
                (app.compose.runtime.MutableState2) second, (app.compose.runtime.MutableState2) third, kind).get();
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object get() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }
}
