/*
 * Edit action over one personal memory item and three mutable states; the integer branch picks
 * between filling the states from the item and saving them back. On save, the first state's text
 * becomes a word list and the second state's text becomes normalized content. Under
 * UserMemoryStore.LOCK a snapshot is loaded, the first lexicon entry matching the item key is
 * rewritten, or else the first agent item with that id, and the snapshot is saved. If the id
 * changes, the old id goes on the pending-delete list. The third state is cleared after every save
 * attempt, whether or not anything was written.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

import app.compose.runtime.MutableState2;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryAgentItem;
import app.memory.PersonalMemoryItem;
import app.memory.UserMemoryEntry;
import app.memory.UserMemorySnapshot;
import app.memory.UserMemoryStore;
import app.util.collections.CollectionUtils;
import app.util.collections.ListUtils;
import app.util.collections.MutableCollections;
import app.util.functions.Supplier;
import app.util.internal.Intrinsics;
import app.util.text.StringUtil;
import app.util.types.Unit;

public final class HistoryUpdater implements Supplier {
    public final int branch;
    public final PersonalMemoryItem config;
    public final MutableState2 inputState;
    public final MutableState2 outputState;
    public final MutableState2 statusState;

    // Branch 0 saves the edit: a matching lexicon entry gets its synonyms and content
    // replaced, otherwise a matching agent item is rewritten; a changed id goes on the
    // unref list. Branch 1 loads the item into the edit fields.
    public HistoryUpdater(PersonalMemoryItem personalMemoryItem, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, int i) {
        this.branch = i;
        this.config = personalMemoryItem;
        this.inputState = mutableState2;
        this.outputState = mutableState22;
        this.statusState = mutableState23;
    }

    @Override // app.util.functions.Supplier
    public final Object get() {
        switch (this.branch) {
            case 0:
                PersonalMemoryItem personalMemoryItem = this.config;
                MutableState2 mutableState2 = this.inputState;
                MutableState2 mutableState22 = this.outputState;
                MutableState2 mutableState23 = this.statusState;
                // Separators are comma, semicolon and space, so "a, b;;c" yields "a", "", "b", "",
                // "c" before trimming and filtering.
                Iterable splitWords = StringUtil.split((String) mutableState2.getValue(), new char[]{',', ';', ' '}, 6);
                // Pre-sized to the split count, since each piece is trimmed and kept one for one.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(splitWords));
                for (String next : (Iterable<String>) splitWords) {
                    arrayList.add(StringUtil.trim(next).toString());
                }
                // Empty pieces are dropped; for "a, b;;c" arrayList3 ends as [a, b, c]. Input that
                // is only separators leaves it empty.
                ArrayList arrayList3 = new ArrayList();
                for (Object next2 : arrayList) {
                    if (((String) next2).length() > 0) {
                        arrayList3.add(next2);
                    }
                }
                Object storeLock = UserMemoryStore.LOCK;
                String itemKey = personalMemoryItem.itemKey;
                String content = StringUtil.trim((String) mutableState22.getValue()).toString();
                // Time in seconds with a millisecond fraction, e.g. 1500 ms gives 1.5; the same
                // value stamps the pending deletes and the rewritten item.
                double now = System.currentTimeMillis() / 1000.0d;
                String normalized = UserMemoryStore.normalizeText(content, 500);
                // A null normalized result skips the whole store update, but the status state is
                // still cleared below.
                if (normalized != null) {
                    // Load, edit and save all run inside one lock, so another holder of LOCK
                    // cannot save between this load and this save.
                    synchronized (UserMemoryStore.LOCK) {
                        UserMemorySnapshot snapshot = UserMemoryStore.loadSnapshot();
                        Iterator iterator = snapshot.entries.iterator();
                        int entryIndex = 0;
                        // Linear search for the first entry whose id equals itemKey or whose
                        // itemKey equals it; entryIndex ends at -1 when none does. entry.id is
                        // dereferenced directly, so it must be non-null.
                        while (true) {
                            if (!iterator.hasNext()) {
                                entryIndex = -1;
                                break;
                            }
                            UserMemoryEntry entry = (UserMemoryEntry) iterator.next();
                            if (entry.id.equals(itemKey) || Intrinsics.areEqual(entry.itemKey, itemKey)) {
                                break;
                            }
                            entryIndex++;
                        }
                        if (entryIndex >= 0) {
                            UserMemoryEntry entry = (UserMemoryEntry) snapshot.entries.get(entryIndex);
                            // Lexicon content is capped at 48 characters; a 60-character text
                            // keeps its first 48.
                            String shortContent = StringUtil.take(normalized, 48);
                            Object storeLock2 = UserMemoryStore.LOCK;
                            // The id is rebuilt from the LEXICON kind, the entry's app package and
                            // the capped content, so changing the content changes the id.
                            String newId = UserMemoryStore.buildId(MemoryKind.LEXICON, entry.appPackage, shortContent);
                            ArrayList entries = ListUtils.toMutableList(snapshot.entries);
                            ArrayList unrefIds = ListUtils.toMutableList(snapshot.pendingDeletes);
                            if (!newId.equals(entry.id)) {
                                // The replaced id is queued with the current time so the store can
                                // later drop it.
                                UserMemoryStore.addUnref(unrefIds, entry.id, now);
                            }
                            // Runs after addUnref, so the StringMatcher filter also sees the id
                            // that was just queued.
                            MutableCollections.removeAll(unrefIds, new StringMatcher(newId, 7));
                            // Empty input keeps the entry's current synonyms.
                            entries.set(entryIndex,
                                    UserMemoryEntry.copy$default(entry, newId,
                                    UserMemoryStore.buildSynonyms(arrayList3.isEmpty() ? entry.surface : arrayList3, shortContent, entry.category,
                                    !arrayList3.isEmpty() || Intrinsics.areEqual(entry.source, "manual") || Intrinsics.areEqual(entry.category, "verbatim"), 16),
                                    shortContent, null, null, 0, now, null, 465));
                            // The snapshot copy carries both the new entry list and the updated
                            // pending-delete list in one save.
                            UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, entries, null, null, null, null, unrefIds, null, 0L, null, null, 1981),
                                    true);
                        } else {
                            // Fallback when no lexicon entry matched: search the agent items by id
                            // only, using a null-tolerant comparison.
                            Iterator iterator1 = snapshot.agentItems.iterator();
                            int itemIndex = 0;
                            while (true) {
                                if (!iterator1.hasNext()) {
                                    itemIndex = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((PersonalMemoryAgentItem) iterator1.next()).id, itemKey)) {
                                    break;
                                }
                                itemIndex++;
                            }
                            // When neither list matches, nothing is saved.
                            if (itemIndex >= 0) {
                                PersonalMemoryAgentItem agentItem = (PersonalMemoryAgentItem) snapshot.agentItems.get(itemIndex);
                                Object storeLock2 = UserMemoryStore.LOCK;
                                // Unlike the lexicon path, the agent id uses the item's kind, its
                                // scope and the full normalized content, not the 48-character
                                // prefix.
                                String newId = UserMemoryStore.buildId(agentItem.kind, agentItem.scope, normalized);
                                ArrayList agentItems = ListUtils.toMutableList(snapshot.agentItems);
                                ArrayList unrefIds = ListUtils.toMutableList(snapshot.pendingDeletes);
                                if (!newId.equals(agentItem.id)) {
                                    UserMemoryStore.addUnref(unrefIds, agentItem.id, now);
                                }
                                MutableCollections.removeAll(unrefIds, new StringMatcher(newId, 8));
                                // The content becomes the normalized text, the source is marked
                                // "manual", and the time is set to now.
                                agentItems.set(itemIndex, PersonalMemoryAgentItem.copy(agentItem, newId, normalized, "manual", null, 0, now, null, 114));
                                UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, null, agentItems, null, null, null, unrefIds, null, 0L, null, null,
                                        1979), true);
                            }
                        }
                    }
                }
                // Reached on every save path, including a null normalization or no match.
                mutableState23.setValue(null);
                break;
            default:
                PersonalMemoryItem personalMemoryItem2 = this.config;
                MutableState2 mutableState24 = this.inputState;
                MutableState2 mutableState25 = this.outputState;
                MutableState2 mutableState26 = this.statusState;
                // Loads the item: its key, content and surfaces go into the three states in field
                // order.
                mutableState24.setValue(personalMemoryItem2.itemKey);
                mutableState25.setValue(personalMemoryItem2.content);
                // Surfaces are joined with ", ", e.g. ["tea", "chai"] becomes "tea, chai".
                mutableState26.setValue(ListUtils.joinToString(personalMemoryItem2.surfaces, ", ", null, null, null, 62));
                break;
        }
        return Unit.INSTANCE;
    }
}
