/*
 * Two-argument callback that, given a composer and an Integer, shows one of two dialogs chosen by
 * kind and returns k8.l_2.a.
 */
package app.settings;

public final class ActionRowLambda implements x8.p_2 {
    public final int kind;
    public final x8.a_2 action;

    public ActionRowLambda(int key, int kind, x8.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        // A kind of 0 calls AccountScreens.UpdateDialog, and every other value, negative ones
        // included, goes to ComposeScreens.showReportDialog; both get the same stored action.
        switch (kind) {
            case 0: {
                int changedFlags = t0.b_2.z(1);
                AccountScreens.UpdateDialog(this.action, composer, changedFlags);
                break;
            }

            default: {
                int changedFlags = t0.b_2.z(1);
                ComposeScreens.showReportDialog(this.action, composer, changedFlags);
                break;
            }
        }
        return k8.l_2.a;
    }
}
