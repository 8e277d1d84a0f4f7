/*
 * Holds prefetch data for a nested prefetch owner: one list slot per state, an activity flag and
 * two counters. The array is allocated before the empty-state check, so an empty state list still
 * gets a zero-length array before z.a_2.a reports the problem.
 */
package app.ui;

import app.ui.n0_2;

import java.util.List;

public final class PrefetchState {

    public final n0_2 owner;
    public final List states;
    public final List[] prefetchLists;
    public boolean isActive;
    public int prefetchCount;
    public int prefetchIndex;

    public PrefetchState(n0_2 owner, List states) {
        this.owner = owner;
        this.states = states;
        this.prefetchLists = new List[states.size()];
        if (states.isEmpty()) {
            z.a_2.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
