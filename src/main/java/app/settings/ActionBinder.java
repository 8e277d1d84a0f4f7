/*
 * Adapts two settings composables to a two-argument composable callback: invoke takes the Composer
 * and an Integer, then calls AccountScreens.reportAlphanumeric for kind 0 or
 * AccountScreens.ClickableText for any other kind, using the values captured at construction. The
 * user and target fields change type with kind, holding AppSettings and AppSettings2 for kind 0
 * and a Modifier and a String for kind 1.
 */
package app.settings;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import f1.Modifier;
import t0.Composer;
import t0.b_2;
import x8.Function0;
import x8.Function2;
import k8.Unit;

public final class ActionBinder implements Function2 {

    public final int kind;
    public final Function0 onClick;
    public final Object user;
    public final Object target;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    /**
     * Fixes kind to 1; the Modifier is kept in the field named user.
     */
    public ActionBinder(
            String target, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.kind = 1;
        this.target = target;
        this.user = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ActionBinder(
            AppSettings2 target, AppSettings user, Function0 onClick, boolean enabled, int changed, int defaultFlags) {
        this.kind = 0;
        this.target = target;
        this.user = user;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int t = kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags;
        switch (t) {
            case 0:
                AppSettings settings = (AppSettings) user;
                // The stored changed value has its lowest bit forced on before b_2.z, so the
                // result never depends on the Integer passed to invoke, which is only
                // null-checked.
                changedFlags = b_2.z(changed | 1);
                AccountScreens.reportAlphanumeric(
                        (AppSettings2) target,
                        settings,
                        onClick,
                        enabled,
                        composer,
                        changedFlags,
                        defaultFlags);
                return unit;
            // Any kind other than 0, not just 1, reaches this branch.
            default:
                changedFlags = b_2.z(changed | 1);
                String text = (String) target;
                int flags = defaultFlags;
                AccountScreens.ClickableText(
                        text,
                        (Modifier) user,
                        enabled,
                        onClick,
                        composer,
                        changedFlags,
                        flags);
                return unit;
        }
    }
}
