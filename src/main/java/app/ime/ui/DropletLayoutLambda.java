/*
 * Picks a KeyboardMetrics value from the width returned by scope.a(), the configuration's
 * screenHeightDp and isWide, hands it to the composer, and then runs KeyboardContentLambda with
 * that metrics object passed to ActionTypeUtil.TEXT_STYLE.a. The metrics are rebuilt only when one
 * of the composer.c or composer.g checks on those three inputs returns true, or when composer.O()
 * yields t0.n_2.a. Otherwise the object from composer.O() is reused. The other constructor fields
 * are never read here; they are handed unchanged to KeyboardContentLambda.
 */
package app.ime.ui;

import android.content.res.Configuration;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class DropletLayoutLambda implements x8.q_2 {
    public final Configuration configuration;
    public final boolean isWide;
    public final float scale;
    public final UnimeTypeImeService imeService;
    public final PanelContent2 preferences;
    /**
     * Stored under the name callbacks but assigned from the constructor's palette argument; it is
     * only forwarded to KeyboardContentLambda.
     */
    public final KeyboardPalette callbacks;
    public final b3.c_2 insets;

    public DropletLayoutLambda(Configuration configuration, boolean isWide, float scale, UnimeTypeImeService imeService, PanelContent2 preferences, KeyboardPalette palette, b3.c_2 insets) {
        this.configuration = configuration;
        this.isWide = isWide;
        this.scale = scale;
        this.imeService = imeService;
        this.preferences = preferences;
        this.callbacks = palette;
        this.insets = insets;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // The casts throw ClassCastException if a caller passes other types, and unboxing
        // changedArg throws NullPointerException on null.
        a0.w_2 scope = (a0.w_2) scopeArg;
        t0.r_2 composer = (t0.r_2) composerArg;
        int dirty = (Integer) changedArg;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;

        // Throws NullPointerException here if scope is null, before any composer call is made.
        scope.getClass();

        // When neither bit 2 nor bit 4 of dirty is set, one of them is filled in from
        // composer.f(scope): 4 if it returns true, 2 otherwise. Example: dirty 0 becomes 4 or 2,
        // while dirty 4 is left as it is.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }

        // The second argument is false only when dirty has bits 0x10 and 0x2 set and bit 0x1
        // clear. Example: 0x12 gives false, while 0x13 or 0x14 give true. When composer.R returns
        // false, the whole body is skipped.
        if (composer.R(dirty & 1, (dirty & 0x13) != 0x12)) {
            float screenHeightDp = configuration.screenHeightDp;

            // The non-short-circuit | runs all three composer checks on every pass, in this order,
            // whatever the earlier results are; with || the later calls would be skipped.
            boolean hasChanged = composer.c(scope.a()) | composer.c(screenHeightDp) | composer.g(isWide);
            Object specValue = composer.O();

            // The branches are tested in order and the first match wins. Wide with height under
            // 520 beats wide with width of 900 or more, so a wide layout 1000 wide and 400 tall
            // takes the first branch. Wide layouts that match neither wide test fall through to
            // the width-only tests, as non-wide ones do.
            if (hasChanged || specValue == t0.n_2.a) {
                KeyboardMetrics defaultMetrics = KeyboardMetrics.DEFAULT;
                float maxConstraints = scope.a();
                // Metrics are chosen by orientation, available width and screen height.
                if (isWide && Float.compare(screenHeightDp, 520) < 0) {
                    b3.f_2 availableWidth = new b3.f_2(maxConstraints);
                    float maxWideWidthForHeight = 600;
                    b3.f_2 widthLimit = new b3.f_2(maxWideWidthForHeight);
                    // Keeps widthLimit only when availableWidth compares greater than it; when the
                    // two compare equal, availableWidth is kept.
                    b3.f_2 cappedWidth = availableWidth.compareTo(widthLimit) > 0 ? widthLimit : availableWidth;
                    float targetCandidateWidth = 35;
                    float targetSidePadding = 5.5F;
                    float targetRowGap = 4.5F;
                    float targetWideKeyWidth = 40;
                    float targetWideKeyHeight = 3;
                    float targetButtonRadius = 10;
                    float targetKeyRowGap = 4;
                    float targetSpaceKeyWidth = 132;

                    float boundAvailableWidth = 20;
                    // Subtracts a fixed 20 from the capped width. The result goes with 280 into
                    // z9.l_2.t, and that call's g field is passed right after targetSpaceKeyWidth.
                    float tarWidth = cappedWidth.g - boundAvailableWidth;
                    float minWideWidthForHeight = 280;

                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(minWideWidthForHeight))).g;

                    float srcRow1 = 540;
                    float srcRow2 = 500;
                    float keyRowScale = 0.94F;
                    // This is the fifteen-argument constructor: maxWideWidthForHeight and two row
                    // values follow keyRowScale, whereas the three width-only branches below use
                    // the twelve-argument form.
                    specValue = new KeyboardMetrics(false, targetCandidateWidth, targetSidePadding, targetRowGap, targetWideKeyWidth, targetWideKeyHeight, targetButtonRadius, targetWideKeyHeight, targetKeyRowGap, targetSpaceKeyWidth, maxForHeightRight, keyRowScale, maxWideWidthForHeight, srcRow2, srcRow1);

                } else if (isWide && Float.compare(maxConstraints, 900) >= 0) {
                    b3.f_2 availableWidth = new b3.f_2(maxConstraints);
                    float maxWideWidthForHeight = 960;
                    b3.f_2 widthLimit = new b3.f_2(maxWideWidthForHeight);
                    b3.f_2 cappedWidth = availableWidth.compareTo(widthLimit) > 0 ? widthLimit : availableWidth;
                    float targetCandidateWidth = 44;
                    float targetSidePadding = 7.5F;
                    float targetRowGap = 6.5F;
                    float targetWideKeyHeight = 4;
                    float targetStdKeyHeight = 16;
                    float targetButtonRadius = 5;
                    float targetKeyRowGap = 6;
                    float targetSpaceKeyWidth = 164;

                    float boundAvailableWidth = 32;
                    // Follows the same steps as the first branch, but with a 960 cap, 32
                    // subtracted, and 500 as the second z9.l_2.t input.
                    float tarWidth = cappedWidth.g - boundAvailableWidth;
                    float minWideWidthForHeight = 500;

                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(minWideWidthForHeight))).g;

                    float srcRow1 = 640;
                    float srcRow2 = 540;
                    float keyRowScale = 1.04F;
                    specValue = new KeyboardMetrics(false, targetCandidateWidth, targetSidePadding, targetRowGap, targetCandidateWidth, targetWideKeyHeight, targetStdKeyHeight, targetButtonRadius, targetKeyRowGap, targetSpaceKeyWidth, maxForHeightRight, keyRowScale, maxWideWidthForHeight, srcRow2, srcRow1);

                } else if (Float.compare(maxConstraints, 600) >= 0) {
                    b3.f_2 availableWidth = new b3.f_2(maxConstraints);
                    float maxWideWidthForHeight = 820;
                    b3.f_2 widthLimit = new b3.f_2(maxWideWidthForHeight);
                    b3.f_2 cappedWidth = availableWidth.compareTo(widthLimit) > 0 ? widthLimit : availableWidth;
                    // The only metric in this branch that also depends on height: a 650-tall
                    // screen gets 42, and a screen 700 or taller gets 48.
                    float cond3 = Float.compare(screenHeightDp, 700) < 0 ? 42 : 48;
                    float cond4 = 6;
                    float cond2 = 46;
                    float cond5 = 4.5F;
                    float cond6 = 14;
                    float cond7 = 5;
                    float cond8 = 7;
                    float cond9 = 168;

                    float boundAvailableWidth = 28;
                    float tarWidth = cappedWidth.g - boundAvailableWidth;
                    float minWideWidthForHeight = 480;

                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(minWideWidthForHeight))).g;

                    float srcRow1 = 540;
                    float srcRow2 = 600;
                    float keyRowScale = 1.05F;
                    // In every fifteen-argument call the last two values ascend: 500 then 540 in
                    // the first branch, 540 then 640 in the second, and 540 then 600 here.
                    specValue = new KeyboardMetrics(false, cond3, 8, cond4, cond2, cond5, cond6, cond7, cond8, cond9, maxForHeightRight, keyRowScale, maxWideWidthForHeight, srcRow1, srcRow2);

                } else if (Float.compare(maxConstraints, 411) >= 0) {
                    float cond1 = 47;
                    float cond2 = 8.5F;
                    float cond3 = 5;
                    float cond4 = 48;
                    float cond5 = 4;
                    float cond6 = 3.5F;
                    float cond7 = 5;
                    float cond9 = 168;

                    float boundAvailableWidth = 7;
                    // There is no width cap in this branch: tarWidth is the raw width minus 7 (for
                    // example, 420 − 7 = 413). The same 7 also fills the constructor slot where
                    // the last two branches pass cond8.
                    float tarWidth = maxConstraints - boundAvailableWidth;
                    float maxForHeight = 380;

                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(maxForHeight))).g;

                    float keyRowScale = 1.04F;
                    specValue = new KeyboardMetrics(false, cond1, cond2, cond3, cond4, cond5, cond6, cond7, boundAvailableWidth, cond9, maxForHeightRight, keyRowScale);

                } else if (Float.compare(maxConstraints, 360) < 0) {
                    float cond1 = 42;
                    float cond2 = 7;
                    float cond3 = 4;
                    float cond4 = 45;
                    float cond5 = 3.5F;
                    float cond6 = 2.5F;
                    float cond7 = 4;
                    float cond8 = 5;
                    float cond9 = 150;

                    float boundAvailableWidth = 5;
                    float tarWidth = maxConstraints - boundAvailableWidth;
                    float maxForHeight = 300;
                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(maxForHeight))).g;

                    float keyRowScale = 0.96F;
                    specValue = new KeyboardMetrics(true, cond1, cond2, cond3, cond4, cond5, cond6, cond7, cond8, cond9, maxForHeightRight, keyRowScale);

                } else {
                    float cond1 = 45;
                    float cond2 = 8;
                    float cond3 = 4.5F;
                    float cond4 = 46;
                    float cond5 = 4;
                    float cond6 = 3;
                    float cond7 = 5;
                    float cond8 = 6;
                    float cond9 = 164;

                    float boundAvailableWidth = 6;
                    float tarWidth = maxConstraints - boundAvailableWidth;
                    float maxForHeight = 340;
                    float maxForHeightRight = ((b3.f_2) z9.l_2.t(new b3.f_2(tarWidth), new b3.f_2(maxForHeight))).g;

                    float keyRowScale = 1.0F;
                    specValue = new KeyboardMetrics(false, cond1, cond2, cond3, cond4, cond5, cond6, cond7, cond8, cond9, maxForHeightRight, keyRowScale);
                }
                // Only newly built metrics reach composer.j0; when nothing changed, this call is
                // skipped.
                composer.j0(specValue);
            }

            // The value from composer.O() or the one just built must be a KeyboardMetrics, or this
            // cast throws ClassCastException.
            KeyboardMetrics metrics = (KeyboardMetrics) specValue;
            t0.o1_2 textStyleLocal = ActionTypeUtil.TEXT_STYLE.a(metrics);

            // scope is passed along with the metrics, so the content receives the same scope whose
            // a() value chose them.
            KeyboardContentLambda contentLambda = new KeyboardContentLambda(scope, metrics, scale, imeService, preferences, callbacks, insets);

            // The content is wrapped by b1.l_2.d under a fixed integer key, then passed with
            // textStyleLocal and the final int 56 to t0.b_2.a.
            t0.b_2.a(textStyleLocal, b1.l_2.d(-184553584, contentLambda, composer), composer, 56);
        } else {
            // Taken when composer.R returns false; none of the metrics work or content setup above
            // runs on this pass.
            composer.U();
        }
        return k8.l_2.a;
    }
}
