/*
 * Two-argument callback that forwards ten stored values and the composer to
 * OnboardingScreens.planHeader, then returns k8.l_2.a.
 */
package app.settings;

import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;

public final class StatusPanelLambda implements x8.p_2 {
    public final Period balance;
    public final BillingProvider statusText;
    public final PlayBillingState theme;
    public final x8.l_2 onLink;
    public final float spacing;
    public final boolean enabledFlag;
    public final float endPadding;
    public final float startPadding;
    public final x8.a_2 onSettings;
    public final x8.l_2 onClick;

    /**
     * Parameters map by position: str to statusText, flowState to balance, f, f2 and f3 to
     * startPadding, endPadding and spacing, consumer to onClick, supplier to onSettings, consumer2
     * to onLink.
     */
    public StatusPanelLambda(PlayBillingState theme, BillingProvider str, Period flowState, boolean z, float f, float f2, float f3, x8.l_2 consumer, x8.a_2 supplier, x8.l_2 consumer2, int i) {
        this.theme = theme;
        this.statusText = str;
        this.balance = flowState;
        this.enabledFlag = z;
        this.startPadding = f;
        this.endPadding = f2;
        this.spacing = f3;
        this.onClick = consumer;
        this.onSettings = supplier;
        this.onLink = consumer2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Integer) obj2).getClass();
        // The three callbacks and the composer are cast to the functions and runtime types
        // planHeader takes, so they must implement those types or the call throws
        // ClassCastException.
        OnboardingScreens.planHeader(this.theme, this.statusText, this.balance, this.enabledFlag, this.startPadding, this.endPadding, this.spacing, (functions.Consumer2) this.onClick, (functions.Supplier) this.onSettings, (functions.Consumer2) this.onLink, (runtime.ComposeContext) composer, t0.b_2.z(7));
        return k8.l_2.a;
    }
}
