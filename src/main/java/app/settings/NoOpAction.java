/*
 * Implements g0_2 with an a() that does nothing for either kind; the holder given to the first
 * constructor is not kept, and kind only records which constructor ran.
 */
package app.settings;

import app.memory.SubscriptionStateHolder;
import t0.g0_2;

public final class NoOpAction implements g0_2 {

    public final int kind;

    public NoOpAction(SubscriptionStateHolder holder) {
        this.kind = 0;
    }

    public NoOpAction() {
        this.kind = 1;
    }

    private void reset() {
    }

    private void release() {
    }

    @Override
    public final void a() {
        switch (kind) {
        }
    }
}
