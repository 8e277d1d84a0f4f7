/*
 * Answers whether the lazy list owner still has items past the visible range in the fixed
 * direction, reading the current interval from the shared holder each time it is asked.
 */
package app.ui;

import app.ui.i_2;

public final class BeyondBoundsChecker implements c2.d_2 {

    public final LazyListNode owner;
    public final y8.s_2 state;
    public final int index;

    public BeyondBoundsChecker(LazyListNode owner, y8.s_2 state, int index) {
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean a() {
        i_2 provider = (i_2) state.g;
        int direction = index;
        return owner.hasMoreBeyondBounds(provider, direction);
    }
}
