/*
 * Click action whose seven fields change meaning with the constructor used, so each branch casts
 * them back to what that constructor stored. Branches 0 and 1 run the same code: they ask
 * AccountScreens.handleSignInClick, and only on true reset a state and set the auth step to
 * AuthStep.EMAIL. Branch 2 needs an account email and the enabled flag, and runs one of two
 * suppliers otherwise. When both hold, it flips a boolean state, writes the new value to private
 * SharedPreferences, and on a switch from off to on clears MemorySync.blockedUntil and calls
 * requestSync.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.compose.runtime.MutableState2;
import app.compose.runtime.MutableStateHolder;
import app.memory.AccountState;
import app.memory.MemorySync;
import app.util.functions.Supplier;
import app.util.types.Unit;

public final class MemorySyncToggle implements x8.AnyFunction0 {
    public final int branch;
    /**
     * An AccountState in branch 2, and a MutableState2 given to handleSignInClick in branches 0
     * and 1.
     */
    public final Object syncState;
    public final Object emailState;
    public final boolean enabled;
    /**
     * A Supplier in branch 2, and the state that receives AuthStep.EMAIL in branches 0 and 1.
     */
    public final Object modeState;
    /**
     * A Context in branch 2, and a MutableStateHolder in branches 0 and 1, so the casts in get
     * must match the branch.
     */
    public final Object context;
    public final MutableState2 enabledState;

    // Branches 0 and 1: sign-in click; when the shared click handler accepts it, clears one
    // state and moves to the email step.
    public MemorySyncToggle(boolean z, MutableState2 mutableState2, MutableState2 mutableState22, MutableStateHolder mutableStateHolder, MutableState2 mutableState23, MutableState2 mutableState24, int i) {
        this.branch = i;
        this.enabled = z;
        this.enabledState = mutableState2;
        this.syncState = mutableState22;
        this.context = mutableStateHolder;
        this.emailState = mutableState23;
        this.modeState = mutableState24;
    }

    // Branch 2: toggles memory sync and stores the choice; turning it on requests a sync.
    public MemorySyncToggle(AccountState accountState, Supplier supplier, boolean z, Supplier supplier2, Context context, MutableState2 mutableState2) {
        this.branch = 2;
        this.syncState = accountState;
        this.emailState = supplier;
        this.enabled = z;
        this.modeState = supplier2;
        this.context = context;
        this.enabledState = mutableState2;
    }

    @Override // app.util.functions.Supplier
    public final Object get() {
        switch (this.branch) {
            case 0:
                boolean z = this.enabled;
                MutableState2 mutableState2 = this.enabledState;
                MutableState2 mutableState22 = (MutableState2) this.syncState;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.context;
                MutableState2 mutableState23 = (MutableState2) this.emailState;
                MutableState2 mutableState24 = (MutableState2) this.modeState;
                if (AccountScreens.handleSignInClick(z, mutableState2, mutableState22, mutableStateHolder)) {
                    mutableState23.setValue(null);
                    mutableState24.setValue(AuthStep.EMAIL);
                }
                return Unit.INSTANCE;
            case 1:
                boolean z2 = this.enabled;
                MutableState2 mutableState25 = this.enabledState;
                MutableState2 mutableState26 = (MutableState2) this.syncState;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.context;
                MutableState2 mutableState27 = (MutableState2) this.emailState;
                MutableState2 mutableState28 = (MutableState2) this.modeState;
                if (AccountScreens.handleSignInClick(z2, mutableState25, mutableState26, mutableStateHolder2)) {
                    mutableState27.setValue(null);
                    mutableState28.setValue(AuthStep.EMAIL);
                }
                return Unit.INSTANCE;
            default:
                AccountState accountState = (AccountState) this.syncState;
                Supplier supplier = (Supplier) this.emailState;
                boolean z3 = this.enabled;
                Supplier supplier2 = (Supplier) this.modeState;
                Context context = (Context) this.context;
                MutableState2 mutableState29 = this.enabledState;
                // Without an email the first supplier runs instead of the toggle, and nothing is
                // stored.
                if (accountState.email == null) {
                    supplier.get();
                } else if (!z3) {
                    supplier2.get();
                } else {
                    // booleanValue is the value before the flip, so at the check below
                    // !booleanValue means sync was off and is now on.
                    boolean booleanValue = ((Boolean) mutableState29.getValue()).booleanValue();
                    boolean z4 = !booleanValue;
                    mutableState29.setValue(Boolean.valueOf(z4));
                    MemorySync memorySync = MemorySync.INSTANCE;
                    final Context applicationContext = context.getApplicationContext();
                    final String str = "unimetype_memory_sync";
                    int i = 0;
                    // Mode 0 is Context.MODE_PRIVATE; the application context is used, so the file
                    // is shared across the app's components.
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(str, i);
                    // apply() writes asynchronously under the key "enabled"; turning sync off ends
                    // here, with no sync call.
                    sharedPreferences.edit().putBoolean("enabled", z4).apply();
                    if (!booleanValue) {
                        // Cleared before requestSync so that call sees the reset value.
                        MemorySync.blockedUntil = 0L;
                        MemorySync.requestSync(context, true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
