/*
 * Builds the "today" stats box on each composition. It reads statsExpanded and the chevron
 * rotation, then draws a clickable header row whose click flips statsExpanded. Only while expanded
 * and a metrics object is present does it add three rows of StatTiles from the
 * WellbeingDailyMetrics fields. The rotation only picks the chevron glyph; the expanded flag alone
 * decides whether the tiles show.
 */
package app.settings;

import android.content.res.Resources;

import app.memory.WellbeingDailyMetrics;
import com.ixrator.unimetype.android.R;

/**
 * Content of the memory screen's "today" stats box: a header that opens and closes the stats (the
 * chevron turns with the animated rotation), and, when open, the day's typing metrics as tiles.
 */
public final class MemoryScreenLambda13 implements x8.q_2 {
    /**
     * Shared with the caller: the toggle lambda writes this state, and the read of it below
     * decides whether the tiles are drawn.
     */
    public final app.compose.runtime.MutableState2 statsExpanded;
    public final app.compose.runtime.FloatState chevronRotation;
    /**
     * May be null, for example before the day's metrics are loaded; the tiles are then skipped
     * even when the box is open.
     */
    public final WellbeingDailyMetrics sliceModel;

    public MemoryScreenLambda13(app.compose.runtime.MutableState2 statsExpanded, app.compose.runtime.FloatState chevronRotation,
            WellbeingDailyMetrics sliceModel) {
        this.statsExpanded = statsExpanded;
        this.chevronRotation = chevronRotation;
        this.sliceModel = sliceModel;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        composer.Z(666544930);
        boolean expanded = ((Boolean) statsExpanded.getValue()).booleanValue();
        Object rotationValue = chevronRotation.getValue();
        // If the rotation state does not hold a Number, the value falls back to 180 when open and
        // 0 when closed, so the glyph still matches the expanded flag. For example, 120f gives 120
        // ≥ 90, so the up chevron shows.
        float rotation = rotationValue instanceof Number ? ((Number) rotationValue).floatValue() : (expanded ? 180f : 0f);
        // Reads the state again at click time rather than using the captured expanded value, so
        // repeated clicks keep alternating.
        x8.a_2 toggle = () -> {
            statsExpanded.setValue(Boolean.valueOf(!((Boolean) statsExpanded.getValue()).booleanValue()));
            return k8.l_2.a;
        };
        ComposeScreens.column(null, 10f, composer, () -> {
            ComposeScreens.row(ComposeScreens.clickable(null, true, toggle), 8f, composer, () -> {
                ComposeScreens.plainText(ComposeScreens.str(R.string.memory_section_today_stats, composer), ComposeScreens.weight(1f),
                        a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
                // The chevron points down when closed and up once the rotation passes half way.
                ComposeScreens.plainText(rotation >= 90f ? "⌃" : "⌄", null, a9.a_2.J(16), ThemeColors.iconTint(), null, composer);
            });
            // Each branch calls Z with its own number and then p(false), so the calls stay paired
            // whichever branch runs.
            if (expanded && sliceModel != null) {
                composer.Z(666600000);
                Resources res = ComposeScreens.context(composer).getResources();
                WellbeingDailyMetrics m = sliceModel;
                ComposeScreens.row(null, 8f, composer, () -> {
                    AccountScreens.StatTile(ComposeScreens.str(R.string.memory_stat_characters, composer), AccountScreens.formatCount(m.charactersTyped),
                            ComposeScreens.weight(1f), null, composer, 0, 8);
                    AccountScreens.StatTile(ComposeScreens.str(R.string.memory_stat_sentences, composer), AccountScreens.formatCount(m.sentencesCount),
                            ComposeScreens.weight(1f), null, composer, 0, 8);
                });
                ComposeScreens.row(null, 8f, composer, () -> {
                    // activeSeconds is multiplied by 1000L, which widens it to long before
                    // multiplying, so 90 seconds becomes 90000 with no int overflow. The
                    // subtitle's plural form is chosen by sessionCount, and that count is also
                    // passed as the text argument.
                    AccountScreens.StatTile(ComposeScreens.str(R.string.memory_stat_active_time, composer), AccountScreens.formatDuration(m.activeSeconds * 1000L),
                            ComposeScreens.weight(1f), res.getQuantityString(R.plurals.memory_stat_sessions_sub, m.sessionCount, String.valueOf(m.sessionCount)),
                            composer, 0, 0);
                    AccountScreens.StatTile(ComposeScreens.str(R.string.memory_stat_longest_session, composer), AccountScreens.formatDuration(m.longestSessionSeconds * 1000L),
                            ComposeScreens.weight(1f), null, composer, 0, 8);
                });
                // This tile sits alone in the column rather than in a row, and its subtitle plural
                // is chosen by uniqueAppsCount.
                AccountScreens.StatTile(ComposeScreens.str(R.string.memory_stat_app_switches, composer), AccountScreens.formatCount(m.appSwitches),
                        ComposeScreens.weight(1f), res.getQuantityString(R.plurals.memory_stat_apps_sub, m.uniqueAppsCount, String.valueOf(m.uniqueAppsCount)),
                        composer, 0, 0);
                composer.p(false);
            } else {
                composer.Z(666700000);
                composer.p(false);
            }
        });
        composer.p(false);
        return k8.l_2.a;
    }
}
