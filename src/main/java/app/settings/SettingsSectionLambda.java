/*
 * Stores the arguments for AccountScreens.SituationContent and repeats that call with the supplied
 * composer each time h runs.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.SetupSignals;

public final class SettingsSectionLambda implements x8.p_2 {
    public final SetupSignals navigator;
    public final AccountState session;
    public final x8.l_2 onToggle;
    public final x8.l_2 onSelect;
    public final x8.a_2 onEdit;
    public final x8.a_2 onDelete;
    public final x8.a_2 onConfirm;
    public final int flags;

    public SettingsSectionLambda(SetupSignals navigator, AccountState session, x8.l_2 onToggle, x8.l_2 onSelect, x8.a_2 onEdit, x8.a_2 onDelete, x8.a_2 onConfirm, int flags) {
        this.navigator = navigator;
        this.session = session;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object intArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Number) intArg).intValue();
        // intArg is only cast to Number, and its value is dropped. Bit 1 of flags is always set
        // before t0.b_2.z: for example, flags 6 becomes 7, and 7 stays 7.
        int changedBits = t0.b_2.z(this.flags | 1);
        AccountScreens.SituationContent(this.navigator, this.session, this.onToggle, this.onSelect, this.onEdit, this.onDelete, this.onConfirm, composer, changedBits);
        return k8.l_2.a;
    }
}
