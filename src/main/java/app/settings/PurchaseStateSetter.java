/*
 * A one-argument callback that writes text and then sets the mode and flag holders according to
 * mode.
 */
package app.settings;

import app.memory.FeatureArea;

public final class PurchaseStateSetter implements x8.AnyFunction1 {
    public final int mode;
    public final t0.x0_2 textState;
    public final t0.x0_2 modeState;
    public final t0.x0_2 flagState;

    @Override
    public final Object i(Object v) {
        switch (this.mode) {
            case 0: {
                String it = (String) v;
                textState.setValue(it);
                // Mode 0 clears the area to null and the flag to false.
                modeState.setValue(null);
                flagState.setValue(false);
                break;
            }
            default: {
                String productId = (String) v;
                textState.setValue(productId);
                // A non-null product id selects PURCHASE and null falls back to ACCOUNT, and
                // either way the flag becomes true and the id, possibly null, is stored as text.
                FeatureArea area = productId != null ? FeatureArea.PURCHASE : FeatureArea.ACCOUNT;
                modeState.setValue(area);
                flagState.setValue(true);
                break;
            }
        }
        return k8.l_2.a;
    }

    public PurchaseStateSetter(t0.x0_2 textState, t0.x0_2 modeState, t0.x0_2 flagState, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.modeState = modeState;
        this.flagState = flagState;
    }
}
