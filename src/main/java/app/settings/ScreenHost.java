/*
 * Captures every argument of SettingsWidgets.renderPackItem and replays that call with the
 * renderer it is given, ignoring the second argument of h. The field names do not match their
 * types, but the arguments are passed in the same order as the constructor's.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.CreditsState;
import app.memory.LanguagePackCatalogItem;

public final class ScreenHost implements x8.p_2 {
    public final CreditsState shapes;
    public final LanguagePackCatalogItem theme;
    public final AccountState palette;
    public final x8.a_2 onConfirm;
    public final x8.a_2 onCancel;
    public final x8.a_2 onDismiss;
    public final int flags;

    @Override
    public final Object h(Object renderer, Object config) {
        t0.r_2 composer = (t0.r_2) renderer;
        // flags | 1 sets the lowest bit before t0.b_2.z receives it, and the result is the last
        // argument.
        SettingsWidgets.renderPackItem(theme, palette, shapes, onConfirm, onCancel, onDismiss, composer, t0.b_2.z(flags | 1));
        return k8.l_2.a;
    }

    public ScreenHost(LanguagePackCatalogItem theme, AccountState palette, CreditsState shapes, x8.a_2 onConfirm, x8.a_2 onCancel, x8.a_2 onDismiss, int flags) {
        this.theme = theme;
        this.palette = palette;
        this.shapes = shapes;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
}
