/*
 * Adapts AccountScreens.ServiceStatusPanel to a two-argument composable callback, passing on the
 * two settings objects, the two booleans and the three callbacks captured at construction. The
 * constructor's changed argument is not stored; invoke always passes the fixed constant 1597513
 * through b_2.z instead, and the Integer argument is only null-checked.
 */
package app.settings;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import k8.Unit;
import t0.Composer;
import t0.b_2;
import x8.Function0;
import x8.Function2;

public final class TopBarBinder implements Function2 {

    public final AppSettings2 repository;
    public final AppSettings user;
    public final boolean showDialog;
    public final boolean dismissable;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public TopBarBinder(
            AppSettings2 repository,
            AppSettings user,
            boolean showDialog,
            boolean dismissable,
            Function0 onConfirm,
            Function0 onCancel,
            Function0 onDismiss,
            int changed) {
        this.repository = repository;
        this.user = user;
        this.showDialog = showDialog;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = b_2.z(1597513);
        AccountScreens.ServiceStatusPanel(
                repository, user, showDialog, dismissable, onConfirm, onCancel, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
