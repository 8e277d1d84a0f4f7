/*
 * Collects inline suggestion views, delivered one at a time, into a View array and reports the
 * array to the service through onInlineViewsReady. The counter tracks how many deliveries remain.
 * Any consumer built with the same array and counter sees this one's writes. Deliveries whose
 * token differs from the service's current inputEpoch are dropped.
 */
package app.ime.ui;

import android.view.View;
import android.widget.inline.InlineContentView;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.function.Consumer;

public final class InlineViewConsumer implements Consumer {
    public final UnimeTypeImeService service;
    public final long token;
    public final y8.q_2 counter;
    public final View[] views;
    public final int index;

    public InlineViewConsumer(UnimeTypeImeService unimeTypeImeService, long token, y8.q_2 countdown, View[] viewArr, int i) {
        this.service = unimeTypeImeService;
        this.token = token;
        this.counter = countdown;
        this.views = viewArr;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        InlineContentView it = (InlineContentView) obj;
        UnimeTypeImeService unimeTypeImeService = service;
        // A stale delivery returns before touching the array or the counter, so it does not count
        // toward the remaining deliveries.
        if (unimeTypeImeService.inputEpoch != token) {
            return;
        }
        View[] views = this.views;
        if (it != null) {
            it.setZOrderedOnTop(true);
            it.setClipToOutline(true);
            views[index] = it;
        }
        y8.q_2 countdown = this.counter;
        // Example with three slots and counter.g at 3: a null first delivery leaves 2 with every
        // slot empty, so nothing is published. A view in the second delivery leaves 1 and
        // publishes. The third delivery reaches 0 and publishes whatever the slots hold, so
        // onInlineViewsReady can run several times for one batch.
        int i = countdown.g;
        countdown.g = i - 1;
        // while views are still pending, publish only once at least one has arrived
        if (i - 1 > 0) {
            int length = views.length;
            int i2 = 0;
            while (i2 < length && views[i2] == null) {
                i2++;
            }
            if (i2 >= length) {
                return;
            }
        }
        unimeTypeImeService.onInlineViewsReady(l8.k_2.p0(views));
    }
}
