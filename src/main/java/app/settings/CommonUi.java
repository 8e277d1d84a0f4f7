package app.settings;

/** The onboarding screens' name for the settings kit of AccountScreens, plus their title bar. */
public final class CommonUi extends AccountScreens {
    private CommonUi() {
    }

    /** The onboarding title bar: the logo mark and the app name on one row. */
    public static final void AppTitleBar(int changed, t0.r_2 composer) {
        composer.a0(1502127146);
        row(fillWidth(null), 10f, composer, () -> {
            BrandLogo(0, composer, 0);
            plainText(str(com.ixrator.unimetype.android.R.string.app_name, composer), null, a9.a_2.J(18), ThemeColors.textPrimary(), t2.k_2.k, composer);
        });
        endRestart(composer, (c, ch) -> {
            AppTitleBar(t0.b_2.z(changed | 1), (t0.r_2) c);
            return k8.l_2.a;
        });
    }
}
