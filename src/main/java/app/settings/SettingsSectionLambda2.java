/*
 * On each h call, passes the captured catalog item, both flags and both callbacks, with the t0.r_2
 * from p1, to AccountScreens.renderDownloadButton. p2 is not read.
 */
package app.settings;

import app.memory.LanguagePackCatalogItem;

/** Restartable composable lambda that forwards its captured arguments to {@link AccountScreens#renderDownloadButton}. */
public final class SettingsSectionLambda2 implements x8.p_2 {
    public final LanguagePackCatalogItem settings;
    public final boolean enabled;
    public final boolean visible;
    public final x8.a_2 onSave;
    public final x8.a_2 onCancel;

    public SettingsSectionLambda2(LanguagePackCatalogItem settings, boolean enabled, boolean visible, x8.a_2 onSave, x8.a_2 onCancel, int changedRaw) {
        this.settings = settings;
        this.enabled = enabled;
        this.visible = visible;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        // The last argument is always t0.b_2.z(9), a fixed value not taken from any field.
        int m = t0.b_2.z(9);
        AccountScreens.renderDownloadButton(this.settings, this.enabled, this.visible, this.onSave, this.onCancel, composer, m);
        return k8.l_2.a;
    }
}
