/*
 * Two-argument callback that forwards twelve stored values to AccountScreens.SettingsContent with
 * the composer it receives, then returns k8.l_2.a.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.PlayBillingState;

public final class SettingsPanelLambda implements x8.p_2 {
    public final boolean enabledFlag;
    public final PlayBillingState theme;
    public final x8.a_2 onSignIn;
    public final x8.a_2 onCopy;
    public final x8.a_2 onRefresh;
    public final x8.a_2 onSignOut;
    public final x8.a_2 onBuy;
    public final AppSettings2 account;
    public final AccountState credits;
    public final AppSettings settings;
    public final x8.l_2 onOpen;
    public final x8.l_2 onClose;

    /**
     * Parameters map to fields by position, not name: supplier becomes onRefresh, appState
     * credits, colorPair theme, updateUiState account, z enabledFlag, consumer2 onOpen, consumer22
     * onClose, and supplier3 to supplier5 become onSignOut, onBuy and onCopy.
     */
    public SettingsPanelLambda(x8.a_2 supplier, AppSettings appSettings, AccountState appState, PlayBillingState colorPair, AppSettings2 updateUiState, boolean z, x8.l_2 consumer2, x8.l_2 consumer22, x8.a_2 onSignIn, x8.a_2 supplier3, x8.a_2 supplier4, x8.a_2 supplier5, int i) {
        this.onRefresh = supplier;
        this.settings = appSettings;
        this.credits = appState;
        this.theme = colorPair;
        this.account = updateUiState;
        this.enabledFlag = z;
        this.onOpen = consumer2;
        this.onClose = consumer22;
        this.onSignIn = onSignIn;
        this.onSignOut = supplier3;
        this.onBuy = supplier4;
        this.onCopy = supplier5;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Integer) obj2).getClass();
        // Arguments go in constructor order, so any change to SettingsContent's parameter list
        // must be mirrored here; the last value comes from t0.b_2.z(906002497).
        AccountScreens.SettingsContent(this.onRefresh, this.settings, this.credits, this.theme, this.account, this.enabledFlag, this.onOpen, this.onClose, this.onSignIn, this.onSignOut, this.onBuy, this.onCopy, composer, t0.b_2.z(906002497));
        return k8.l_2.a;
    }
}
