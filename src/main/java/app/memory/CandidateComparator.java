/*
 * Orders memory candidates by whether UserMemoryStore.findMatch finds each item's content under
 * the configured EntryKind. Each compare call looks up both items, and the two match flags are
 * combined by r6.a_2.k.
 */
package app.memory;

import java.util.Comparator;

/**
 * When {@link #distinctKey} is empty, sorts items whose content matches {@link #card} before
 * those that do not; otherwise all items compare equal.
 */
public final class CandidateComparator implements Comparator {

    /**
     * Must be non-null, because compare calls length() on it for every pair. Any non-empty value
     * skips both lookups and leaves both match flags false.
     */
    public final String distinctKey;

    public final EntryKind card;

    public CandidateComparator(String distinctKey, EntryKind card) {
        this.distinctKey = distinctKey;
        this.card = card;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        PersonalMemoryAgentItem secondItem = (PersonalMemoryAgentItem) o2;
        String distinctKey = this.distinctKey;
        boolean firstMatches = false;
        EntryKind card = this.card;
        boolean secondMatches;
        // The second item is checked first, and its flag is the first argument to the combining
        // call. A null findMatch result counts as no match.
        if (distinctKey.length() == 0) {
            Object store = UserMemoryStore.INSTANCE;
            secondMatches = UserMemoryStore.findMatch(secondItem.content, card) != null;
        } else {
            secondMatches = false;
        }
        Boolean b = secondMatches;
        PersonalMemoryAgentItem firstItem = (PersonalMemoryAgentItem) o1;
        if (distinctKey.length() == 0) {
            Object store = UserMemoryStore.INSTANCE;
            if (UserMemoryStore.findMatch(firstItem.content, card) != null) {
                firstMatches = true;
            }
        }
        return r6.a_2.k(b, firstMatches);
    }
}
