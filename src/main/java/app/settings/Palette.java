/*
 * Onboarding colours. Accent and highlight each choose between two fixed colours through
 * ThemeColors.pickByTheme, and the remaining getters hand back existing ThemeColors values under
 * onboarding names.
 */
package app.settings;

import app.compose.graphics.ColorCompanion;

/** The onboarding palette: an orange accent and blue highlight on the light or dark ground of ThemeColors. */
public final class Palette extends ThemeColors {
    /**
     * No instances; every member is static.
     */
    private Palette() {
    }

    public static final long accent() {
        return pickByTheme(ColorCompanion.d(4293417484L), ColorCompanion.d(4294937149L));
    }

    public static final long highlight() {
        return pickByTheme(ColorCompanion.d(4281298925L), ColorCompanion.d(4285440255L));
    }

    public static final long secondaryText() {
        return textMuted();
    }

    public static final long border() {
        return borderTint();
    }

    public static final long background() {
        return surfaceWhite();
    }

    public static final long cardBackground() {
        return surfaceGray();
    }

    public static final long iconBackground() {
        return overlayDark();
    }
}
