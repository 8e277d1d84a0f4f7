/*
 * Value holder for the droplet stage's colour palette: one long-encoded colour per role plus an
 * isDark flag. It only stores and compares. equals checks the flag and then each colour through
 * m1.q_2.c, and hashCode mixes the same sixteen fields. toString formats each colour through
 * m1.q_2.i. A new colour role therefore has to be added to the fields, the constructor and all
 * three methods together, or equality and output drift apart.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;

public final class DropletStageColors {
    /**
     * Part of equality and the hash, so a light palette and a dark palette with identical colours
     * still compare unequal.
     */
    public final boolean isDark;
    /**
     * Each colour role is held as a raw long; nothing in this class validates or converts it.
     */
    public final long sheetPrimary;
    public final long sheetSecondary;
    public final long segmentedTrackFill;
    public final long activeFill;
    public final long activeText;
    public final long skimFill;
    public final long skimBorder;
    public final long elevatedCardFill;
    public final long elevatedCardBorder;
    public final long badgeFill;
    public final long parentArmedFill;
    public final long parentArmedBorder;
    public final long primaryText;
    public final long secondaryText;
    public final long hairline;

    /**
     * Parameters follow field order. Because all the colours share the long type, swapping two
     * arguments still compiles and silently mislabels those roles.
     */
    public DropletStageColors(boolean isDark, long sheetPrimary, long sheetSecondary,
                              long segmentedTrackFill, long activeFill, long activeText,
                              long skimFill, long skimBorder, long elevatedCardFill, long elevatedCardBorder,
                              long badgeFill, long parentArmedFill, long parentArmedBorder,
                              long primaryText, long secondaryText, long hairline) {
        this.isDark = isDark;
        this.sheetPrimary = sheetPrimary;
        this.sheetSecondary = sheetSecondary;
        this.segmentedTrackFill = segmentedTrackFill;
        this.activeFill = activeFill;
        this.activeText = activeText;
        this.skimFill = skimFill;
        this.skimBorder = skimBorder;
        this.elevatedCardFill = elevatedCardFill;
        this.elevatedCardBorder = elevatedCardBorder;
        this.badgeFill = badgeFill;
        this.parentArmedFill = parentArmedFill;
        this.parentArmedBorder = parentArmedBorder;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hairline = hairline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DropletStageColors)) return false;

        DropletStageColors that = (DropletStageColors) other;
        // The flag is checked first; the colours then follow in field order, and the first
        // mismatch returns false.
        if (this.isDark != that.isDark) return false;
        // Colours are compared through m1.q_2.c rather than with ==.
        if (!m1.q_2.c(this.sheetPrimary, that.sheetPrimary)) return false;
        if (!m1.q_2.c(this.sheetSecondary, that.sheetSecondary)) return false;
        if (!m1.q_2.c(this.segmentedTrackFill, that.segmentedTrackFill)) return false;
        if (!m1.q_2.c(this.activeFill, that.activeFill)) return false;
        if (!m1.q_2.c(this.activeText, that.activeText)) return false;
        if (!m1.q_2.c(this.skimFill, that.skimFill)) return false;
        if (!m1.q_2.c(this.skimBorder, that.skimBorder)) return false;
        if (!m1.q_2.c(this.elevatedCardFill, that.elevatedCardFill)) return false;
        if (!m1.q_2.c(this.elevatedCardBorder, that.elevatedCardBorder)) return false;
        if (!m1.q_2.c(this.badgeFill, that.badgeFill)) return false;
        if (!m1.q_2.c(this.parentArmedFill, that.parentArmedFill)) return false;
        if (!m1.q_2.c(this.parentArmedBorder, that.parentArmedBorder)) return false;
        if (!m1.q_2.c(this.primaryText, that.primaryText)) return false;
        if (!m1.q_2.c(this.secondaryText, that.secondaryText)) return false;
        return m1.q_2.c(this.hairline, that.hairline);
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31, then folds in fourteen colours, sheetPrimary
        // through secondaryText, via ComposerHelpers.hashLong in field order.
        int result = Boolean.hashCode(this.isDark) * 31;
        result = ComposerHelpers.hashLong(result, 31, this.sheetPrimary);
        result = ComposerHelpers.hashLong(result, 31, this.sheetSecondary);
        result = ComposerHelpers.hashLong(result, 31, this.segmentedTrackFill);
        result = ComposerHelpers.hashLong(result, 31, this.activeFill);
        result = ComposerHelpers.hashLong(result, 31, this.activeText);
        result = ComposerHelpers.hashLong(result, 31, this.skimFill);
        result = ComposerHelpers.hashLong(result, 31, this.skimBorder);
        result = ComposerHelpers.hashLong(result, 31, this.elevatedCardFill);
        result = ComposerHelpers.hashLong(result, 31, this.elevatedCardBorder);
        result = ComposerHelpers.hashLong(result, 31, this.badgeFill);
        result = ComposerHelpers.hashLong(result, 31, this.parentArmedFill);
        result = ComposerHelpers.hashLong(result, 31, this.parentArmedBorder);
        result = ComposerHelpers.hashLong(result, 31, this.primaryText);
        result = ComposerHelpers.hashLong(result, 31, this.secondaryText);
        // hairline is hashed with Long.hashCode and added last, with no further multiplication.
        return Long.hashCode(this.hairline) + result;
    }

    @Override
    public final String toString() {
        // Every colour is formatted through m1.q_2.i first, so the output shows that form instead
        // of the raw long.
        String stringSheetPrimary = m1.q_2.i(this.sheetPrimary);
        String stringSheetSecondary = m1.q_2.i(this.sheetSecondary);
        String stringTrackFill = m1.q_2.i(this.segmentedTrackFill);
        String stringActiveFill = m1.q_2.i(this.activeFill);
        String stringActiveText = m1.q_2.i(this.activeText);
        String stringSkimFill = m1.q_2.i(this.skimFill);
        String stringSkimBorder = m1.q_2.i(this.skimBorder);
        String stringCardFill = m1.q_2.i(this.elevatedCardFill);
        String stringCardBorder = m1.q_2.i(this.elevatedCardBorder);
        String stringBadgeFill = m1.q_2.i(this.badgeFill);
        String stringArmedFill = m1.q_2.i(this.parentArmedFill);
        String stringArmedBorder = m1.q_2.i(this.parentArmedBorder);
        String stringPrimaryText = m1.q_2.i(this.primaryText);
        String stringSecondaryText = m1.q_2.i(this.secondaryText);
        String stringHairline = m1.q_2.i(this.hairline);

        // Output follows the data-class shape DropletStageColors(name=value, ...), with fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("DropletStageColors(isDark=");
        sb.append(this.isDark)
                .append(", sheetPrimary=").append(stringSheetPrimary)
                .append(", sheetSecondary=").append(stringSheetSecondary)
                .append(", segmentedTrackFill=").append(stringTrackFill)
                .append(", activeFill=").append(stringActiveFill)
                .append(", activeText=").append(stringActiveText)
                .append(", skimFill=").append(stringSkimFill)
                .append(", skimBorder=").append(stringSkimBorder)
                .append(", elevatedCardFill=").append(stringCardFill)
                .append(", elevatedCardBorder=").append(stringCardBorder)
                .append(", badgeFill=").append(stringBadgeFill)
                .append(", parentArmedFill=").append(stringArmedFill)
                .append(", parentArmedBorder=").append(stringArmedBorder)
                .append(", primaryText=").append(stringPrimaryText)
                .append(", secondaryText=").append(stringSecondaryText)
                .append(", hairline=").append(stringHairline)
                .append(")");
        return sb.toString();
    }
}
