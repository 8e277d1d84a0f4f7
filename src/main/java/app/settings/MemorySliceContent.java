/*
 * Draws a memory slice card with androidx.compose: a header row with the title and an action
 * button, then the current record's note and observation or an empty-state message, then a list of
 * past records. The button's label and enabled state come from the shared generating state, the
 * settings' consent and configuration, and count. Its click handler is a GenerateSliceAction kept
 * in the composer's slot and rebuilt only when its inputs change. Every layout container is
 * emitted through the same fixed sequence of composer calls.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.memory.AppSettings;
import app.memory.DailyWellbeingSummary;
import app.memory.WellbeingDayRecord;

import com.ixrator.unimetype.android.R;

import java.util.Iterator;
import java.util.List;

// Renders memory slices
public final class MemorySliceContent implements x8.q_2 {
    /**
     * Header text placed first in the row with weight 1, and one of the inputs whose change
     * rebuilds the click handler.
     */
    public final String title;
    /**
     * Current record; whether its summary is null picks the button label and decides between the
     * note area and the empty message.
     */
    public final WellbeingDayRecord slice;
    /**
     * Past records shown under the divider; the whole past section is left out when this list is
     * empty.
     */
    public final List items;
    /**
     * Supplies consentGranted and isConfigured for the enabled check and is handed to the click
     * handler.
     */
    public final AppSettings sliceState;
    /**
     * Must be above zero for the button to be enabled.
     */
    public final int count;
    public final i9.x_2 scope;
    public final Context context;
    /**
     * Read twice per pass, once for the enabled check and once for the label; it is also handed to
     * the click handler.
     */
    public final t0.x0_2 generating;

    public MemorySliceContent(List items, WellbeingDayRecord slice, String title, AppSettings sliceState, int count, i9.x_2 scope, Context context, t0.x0_2 generating) {
        this.items = items;
        this.slice = slice;
        this.title = title;
        this.sliceState = sliceState;
        this.count = count;
        this.scope = scope;
        this.context = context;
        this.generating = generating;
    }

    /**
     * Runs one composition pass using the composer and change bitmask from the second and third
     * arguments; the first argument is not read. When composer.R declines, only composer.U is
     * called. Every path returns k8.l_2.a.
     */
    @Override
    public final Object g(Object captured, Object composerArg, Object changedArg) {
        m1.d0_2 rectangleShape = m1.m_2.a;
        t0.r_2 composer = (t0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // Worked bits: changed = 17 gives R(1, true), while changed = 16 gives R(0, false); the
        // branch taken rests on R's answer.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            // The outer column fills the width with padding 16; the same fillMaxWidth element is
            // reused for the row, the observation box and the past column.
            f1.q_2 outerModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, padding);
            a0.g_2 verticalArrangement = a0.l_2.c;
            f1.f_2 startAlignment = f1.c_2.s;
            a0.y_2 columnPolicy = a0.x_2.a(verticalArrangement, startAlignment, composer, 0);
            // Emission sequence repeated for every container below: take the key from composer.T
            // and the local map from l, call c0, then k(nodeFactory) when S is set or m0
            // otherwise, then set measure policy, local map, key and modifier in that order.
            int compositeKey = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materializedModifier = f1.a_2.c(outerModifier, composer);
            e2.b0_2 nodeFactory = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(columnPolicy, composer, setMeasurePolicy);
            e2.g_2 setLocalMap = e2.h_2.d;
            t0.b_2.x(localMap, composer, setLocalMap);
            e2.g_2 setCompositeKey = e2.h_2.f;
            // The key setter runs only when S is set or the value at composer.O differs from the
            // key, so an unchanged key causes no write.
            if (composer.S || !y8.j.a(composer.O(), compositeKey)) {
                a0.b_2.x(compositeKey, composer, compositeKey, setCompositeKey);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(materializedModifier, composer, setModifier);
            DailyWellbeingSummary summary = this.slice.summary;
            f1.g_2 centerVertically = f1.c_2.q;
            a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            b1.j rowLocalMap = composer.l();
            f1.q_2 rowModifier = f1.a_2.c(fillMaxWidth, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            t0.b_2.x(rowPolicy, composer, setMeasurePolicy);
            t0.b_2.x(rowLocalMap, composer, setLocalMap);
            if (composer.S || !y8.j.a(composer.O(), rowKey)) {
                a0.b_2.x(rowKey, composer, rowKey, setCompositeKey);
            }
            t0.b_2.x(rowModifier, composer, setModifier);
            // The title is sized 12, drawn with the divider tint and font t2.p_2.b; its weight of
            // 1 with fill true lets it take the row's spare width, so the button follows at the
            // end.
            long titleSize = a9.a_2.J(12);
            long titleColor = ThemeColors.dividerTint();
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            String title = this.title;
            t2.m_2 titleFont = t2.p_2.b;
            ComposeScreens.showText(title, titleSize, titleColor, null, weight, 0L, titleFont, null, 0L, 0, false, 0, null, composer, 48, 0, 8104);
            t0.x0_2 generating = this.generating;
            boolean isGenerating = (Boolean) generating.getValue();
            AppSettings sliceState = this.sliceState;
            // Enabled needs all four conditions; e.g. not generating, consent granted, configured
            // and count 3 gives true, while count 0 alone makes it false.
            boolean enabled = !isGenerating && sliceState.consentGranted && sliceState.isConfigured() && count > 0;
            String buttonLabel;
            // Label priority: generating wins, else refresh when a summary exists, else generate;
            // each choice passes its own group key to a0.b_2.t.
            if ((Boolean) generating.getValue()) {
                buttonLabel = a0.b_2.t(composer, -419344971, R.string.memory_slice_generating, composer, false);
            } else {
                int groupKey;
                int labelRes;
                if (summary != null) {
                    groupKey = -419341614;
                    labelRes = R.string.memory_slice_refresh;
                } else {
                    groupKey = -419338861;
                    labelRes = R.string.memory_slice_generate;
                }
                buttonLabel = a0.b_2.t(composer, groupKey, labelRes, composer, false);
            }
            i9.x_2 scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            Context context = this.context;
            // Using | rather than || means h is called for scope, context and sliceState and f for
            // title on every pass. A change reported by any of them, or an empty slot equal to
            // t0.n_2.a, builds a new GenerateSliceAction stored with j0; otherwise the stored
            // handler is reused.
            boolean invalid = scopeChanged | composer.h(context) | composer.h(sliceState) | composer.f(title);
            Object onClick = composer.O();
            if (invalid || onClick == t0.n_2.a) {
                onClick = new GenerateSliceAction(scope, generating, context, sliceState, title);
                composer.j0(onClick);
            }
            AccountScreens.actionButton(buttonLabel, null, enabled, (x8.a_2) onClick, composer, 0, 2);
            // Closes the header row container opened above.
            composer.p(true);
            float gap = 12;
            f1.n_2 modifierCompanion = f1.n_2.a;
            // A 12 gap via a0.f_2.b separates the header from the note area.
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, gap), composer);
            String gentleNote;
            // The note area appears only when a summary exists and g9.l_2.G0 returns false for its
            // gentleNote; otherwise the memory_slice_empty message is shown in its own group.
            if (summary != null && !g9.l_2.G0(gentleNote = summary.gentleNote)) {
                composer.Z(-1855482669);
                ComposeScreens.showText(gentleNote, a9.a_2.I(14.5), ThemeColors.textPrimary(), null, null, a9.a_2.J(22), null, null, 0L, 0, false, 0, null, composer,
                        196656, 0, 8152);
                // A null observation becomes an empty string, a non-null one passes through
                // g9.l_2.a1; an empty result leaves out the observed box but the note stays.
                String observationRaw = summary.observation;
                String trimmed;
                if (observationRaw != null) {
                    trimmed = g9.l_2.a1(observationRaw).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                if (trimmed.length() > 0) {
                    composer.Z(-1855136430);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, gap), composer);
                    float innerPadding = 10;
                    // The observation box fills the width with a surfaceGray background and is
                    // padded with 12 and 10.
                    f1.q_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(z9.l_2.q(fillMaxWidth,
                            g0.e_2.a(innerPadding)), ThemeColors.surfaceGray(), rectangleShape), gap, innerPadding);
                    a0.y_2 boxPolicy = a0.x_2.a(verticalArrangement, startAlignment, composer, 0);
                    int boxKey = Long.hashCode(composer.T);
                    b1.j boxLocalMap = composer.l();
                    f1.q_2 boxMaterialized = f1.a_2.c(boxModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(boxPolicy, composer, setMeasurePolicy);
                    t0.b_2.x(boxLocalMap, composer, setLocalMap);
                    if (composer.S || !y8.j.a(composer.O(), boxKey)) {
                        a0.b_2.x(boxKey, composer, boxKey, setCompositeKey);
                    }
                    t0.b_2.x(boxMaterialized, composer, setModifier);
                    // Inside the box: the observed label at 11.5, a gap of 4, then the processed
                    // observation text at 13.
                    ComposeScreens.showText(z9.l_2.k0(R.string.memory_slice_observed, composer), a9.a_2.I(11.5), ThemeColors.dividerTint(), t2.k_2.k, null, 0L,
                            null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4), composer);
                    ComposeScreens.showText(trimmed, a9.a_2.J(13), ThemeColors.iconTint(), null, null, a9.a_2.J(19), null, null, 0L, 0, false, 0, null, composer,
                            196656, 0, 8152);
                    // p(true) closes the box container; the two p(false) after it close the
                    // observation group and the note group, the reverse of their opening order.
                    composer.p(true);
                } else {
                    composer.Z(-2099664647);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.Z(-1854047617);
                ComposeScreens.showText(z9.l_2.k0(R.string.memory_slice_empty, composer), a9.a_2.I(13.5), ThemeColors.dividerTint(), null, null, a9.a_2.J(19),
                        null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                composer.p(false);
            }
            // Closes the outer column, so the past section is emitted after it as its own padded
            // column.
            composer.p(true);
            List items = this.items;
            // Past section: a divider, then a padded column with the memory_slice_past header and
            // one entry per record that has a summary; records without one add nothing.
            if (!items.isEmpty()) {
                composer.Z(18603382);
                AccountScreens.sectionDivider(0, composer);
                f1.q_2 pastModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, padding);
                a0.y_2 pastPolicy = a0.x_2.a(verticalArrangement, startAlignment, composer, 0);
                int pastKey = Long.hashCode(composer.T);
                b1.j pastLocalMap = composer.l();
                f1.q_2 pastMaterialized = f1.a_2.c(pastModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(pastPolicy, composer, setMeasurePolicy);
                t0.b_2.x(pastLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), pastKey)) {
                    a0.b_2.x(pastKey, composer, pastKey, setCompositeKey);
                }
                t0.b_2.x(pastMaterialized, composer, setModifier);
                ComposeScreens.showText(z9.l_2.k0(R.string.memory_slice_past, composer), a9.a_2.J(12), ThemeColors.dividerTint(), t2.k_2.k, null, 0L, null, null,
                        0L, 0, false, 0, null, composer, 3120, 0, 8176);
                float itemGap = 10;
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap), composer);
                composer.Z(1193379761);
                // index counts every record, including those skipped for lacking a summary, so the
                // separator check uses list position rather than entries drawn.
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // If index has wrapped below zero after more than Integer.MAX_VALUE records,
                    // z9.l_2.n0 is called and the loop ends with throw null.
                    if (index < 0) {
                        z9.l_2.n0();
                        throw null;
                    }
                    WellbeingDayRecord item = (WellbeingDayRecord) next;
                    DailyWellbeingSummary itemSummary = item.summary;
                    if (itemSummary != null) {
                        if (index > 0) {
                            composer.Z(-934706330);
                            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap), composer);
                            // The separator is a 0.5-high full-width line in overlayDark, with a
                            // 10 gap above and below.
                            a0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                    (float) 0.5), ThemeColors.overlayDark(), rectangleShape), composer, 0);
                            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap), composer);
                        } else {
                            composer.Z(-1181267217);
                        }
                        composer.p(false);
                        // Each entry shows dayKey, a gap of 4 and the gentleNote at 13.5, then,
                        // when the processed observation is not empty, the observed label, " · "
                        // and the observation passed to a0.b_2.o.
                        ComposeScreens.showText(item.dayKey, a9.a_2.I(11.5), ThemeColors.dividerTint(), null, null, 0L, titleFont, null, 0L, 0, false, 0, null, composer, 48,
                                0, 8120);
                        float smallGap = 4;
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, smallGap), composer);
                        ComposeScreens.showText(itemSummary.gentleNote, a9.a_2.I(13.5), ThemeColors.textPrimary(), null, null, a9.a_2.J(20), null, null, 0L, 0, false, 0,
                                null, composer, 196656, 0, 8152);
                        String itemObservation = itemSummary.observation;
                        String trimmed;
                        if (itemObservation != null) {
                            trimmed = g9.l_2.a1(itemObservation).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed == null) {
                            trimmed = "";
                        }
                        if (trimmed.length() > 0) {
                            composer.Z(-933736402);
                            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, smallGap), composer);
                            ComposeScreens.showText(a0.b_2.o(z9.l_2.k0(R.string.memory_slice_observed, composer), " \u00b7 ", trimmed), a9.a_2.J(12),
                                    ThemeColors.iconTint(), null, null, a9.a_2.J(17), null, null, 0L, 0, false, 0, null, composer, 196656, 0,
                                    8152);
                        } else {
                            composer.Z(-1181267217);
                        }
                        composer.p(false);
                    }
                    index = nextIndex;
                }
                // Closes the loop group, then the past column container.
                composer.p(false);
                composer.p(true);
            } else {
                composer.Z(-227413021);
            }
            // Closes the group opened by whichever past-section branch ran.
            composer.p(false);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
