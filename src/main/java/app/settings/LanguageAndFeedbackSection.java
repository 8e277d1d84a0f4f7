/*
 * Composable column content for a settings overview that emits, in order, a keyboard status row, a
 * languages row, a key-feedback row and a clipboard-sync entry, with a divider after each of the
 * first three. Row texts come from the stored AppSettings, string resources and the isSubscribed
 * flag, while taps go to remembered callbacks built from onKeyboardClick or onSyncClick. The
 * showSync flag picks between a full row with a toggle showing syncEnabled and a plain labeled
 * row. Remembered slots and groups are positional, so these calls must keep their order and count
 * on every pass.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.util.ArrayList;

import app.lambdas.Arrangement;
import app.lambdas.BoxMeasure;
import app.lambdas.ColumnMeasurePolicy;
import app.lambdas.ColumnScope;
import app.lambdas.ComposerHelpers;
import app.lambdas.LayoutHelper;
import app.lambdas.RowMeasurePolicy;
import app.lambdas.Spacer;
import a9.Dimens;
import b0.IllegalArgumentCheck;
import b1.CompositionContext;
import e2.ComposeNodeFactories;
import e2.ComposeNodeSetter;
import e2.ComposeNodes;
import e2.NodeConstructor;
import f1.AlignmentCompanion;
import f1.Modifier;
import f1.ModifierCompanion;
import f1.ModifierComposer;
import f1.VerticalAlignment;
import g9.StringUtil;
import k8.Unit;
import app.memory.AppSettings;
import app.memory.Language2;
import l8.ArrayUtils;
import l8.ListUtils;
import m1.Color2;
import t0.ComposeRuntime;
import t0.Composer;
import t0.ComposerEmpty;
import t0.EmptyMarker;
import t0.MutableState2;
import t2.FontWeight;
import x8.Consumer2;
import x8.Function3;
import x8.Supplier;
import y8.Intrinsics;
import z9.ListFactory;

public final class LanguageAndFeedbackSection implements Function3 {
    /**
     * Chooses the keyboard row's status text and color; it is read nowhere else in this method.
     */
    public final boolean isSubscribed;
    /**
     * Shared by the keyboard, languages and feedback rows; each row wraps it with its own code,
     * 11, 12 or 13.
     */
    public final Consumer2 onKeyboardClick;
    public final AppSettings settings;
    public final Context context;
    /**
     * True renders the toggle row wired to context and syncEnabled; false renders the labeled row
     * that uses onSyncClick.
     */
    public final boolean showSync;
    public final Consumer2 onSyncClick;
    public final MutableState2 syncEnabled;

    public LanguageAndFeedbackSection(final boolean isSubscribed, final Consumer2 onKeyboardClick, final AppSettings settings, final Context context, final boolean showSync, final Consumer2 onSyncClick, final MutableState2 syncEnabled) {
        this.isSubscribed = isSubscribed;
        this.onKeyboardClick = onKeyboardClick;
        this.settings = settings;
        this.context = context;
        this.showSync = showSync;
        this.onSyncClick = onSyncClick;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnScope columnScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        columnScope.getClass();
        // When shouldRecompose returns false the whole body is skipped with skipCurrentGroup and
        // the previous output is kept.
        if (!composer.shouldRecompose(intValue & 1, (intValue & 0x11) != 16)) {
            composer.skipCurrentGroup();
        }
        else {
            final String string = ListFactory.getString(R.string.keyboard_setup_row, composer);
            final boolean isSubscribed = this.isSubscribed;
            int groupKey;
            int statusRes;
            // The flag is checked twice, once for the text and group key and once for the color:
            // subscribed shows the enabled text in success green, otherwise the needs-setup text
            // in muted color.
            if (isSubscribed) {
                groupKey = 904719807;
                statusRes = R.string.overview_keyboard_enabled;
            }
            else {
                groupKey = 904814946;
                statusRes = R.string.connection_needs_setup;
            }
            final String textResource = ComposerHelpers.textResource(composer, groupKey, statusRes, composer, false);
            long statusColor;
            if (isSubscribed) {
                statusColor = ThemeColors.successGreen();
            }
            else {
                statusColor = ThemeColors.textMuted();
            }
            final Color2 color2 = new Color2(statusColor);
            final Consumer2 consumer2 = this.onKeyboardClick;
            // The callback is rebuilt only on first composition, when the slot holds the empty
            // marker, or when onKeyboardClick has changed; otherwise the stored EventLogCallback
            // is reused.
            final boolean changed = composer.changed(consumer2);
            Object rememberedValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (changed || rememberedValue == empty) {
                rememberedValue = new EventLogCallback(consumer2, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            AccountScreens.labeledSettingRow("\u2328", string, textResource, color2, null, (Supplier) rememberedValue, composer, 6, 48);
            AccountScreens.SectionDivider(0, composer);
            final String string2 = ListFactory.getString(R.string.languages_title, composer);
            // This group wraps only the language text computation, so the branch-specific inner
            // groups sit under one fixed key.
            composer.startReplaceableGroup(1276126529);
            final AppSettings settings = this.settings;
            final Iterable enabledLanguages = settings.enabledLanguages;
            final ArrayList list = new ArrayList<>();
            // ENGLISH is dropped before counting, so it never adds to the shown number.
            for (final Object next : enabledLanguages) {
                if ((Language2) next != Language2.ENGLISH) {
                    list.add(next);
                }
            }
            final int size = list.size();
            String languagesText;
            // Example: enabled {ENGLISH} gives size 0 and the English-only text; {ENGLISH, one
            // other} gives size 1 and that language's label; three non-English languages give size
            // 3 and the plural string filled with 3.
            if (size != 0) {
                if (size != 1) {
                    composer.startReplaceableGroup(395506708);
                    languagesText = ListFactory.getPluralString(R.plurals.overview_languages_selected, list.size(), new Object[] { list.size() }, composer);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(395504075);
                    languagesText = ListFactory.getString(((Language2) ListUtils.first(list)).labelRes, composer);
                    composer.endGroup(false);
                }
            }
            else {
                languagesText = ComposerHelpers.textResource(composer, 395501641, R.string.overview_english_only, composer, false);
            }
            composer.endGroup(false);
            // Same remember pattern as the keyboard row, keyed again on onKeyboardClick but
            // storing a separate callback with code 12 in its own slot.
            final boolean changed2 = composer.changed(consumer2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new EventLogCallback(consumer2, 12);
                composer.updateRememberedValue(rememberedValue2);
            }
            AccountScreens.labeledSettingRow("\u6587", string2, languagesText, null, null, (Supplier) rememberedValue2, composer, 6, 56);
            AccountScreens.SectionDivider(0, composer);
            final String string3 = ListFactory.getString(R.string.overview_key_feedback, composer);
            final Context context = this.context;
            // The getClass call throws NullPointerException when getResources returns null, before
            // any label is read.
            final Resources resources = context.getResources();
            resources.getClass();
            final String string4 = resources.getString(R.string.feedback_sound);
            String soundText;
            // Each enabled flag contributes its label and each disabled one contributes null, so
            // the list always has three entries in sound, haptics, preview order.
            if (settings.keySounds) {
                soundText = string4;
            }
            else {
                soundText = null;
            }
            final String string5 = resources.getString(R.string.feedback_haptics);
            String hapticsText;
            if (settings.keyHaptics) {
                hapticsText = string5;
            }
            else {
                hapticsText = null;
            }
            final String string6 = resources.getString(R.string.feedback_preview);
            String previewText;
            if (settings.keyPreview) {
                previewText = string6;
            }
            else {
                previewText = null;
            }
            // The list is joined with null for the remaining options; when isEmptyText reports the
            // joined result as empty, the feedback_off text is shown instead.
            final String joined = ListUtils.joinToString(ArrayUtils.toList(new String[] { soundText, hapticsText, previewText }), null, null, null, null, 63);
            String string7;
            if (StringUtil.isEmptyText(joined)) {
                string7 = resources.getString(R.string.feedback_off);
                string7.getClass();
            }
            else {
                string7 = joined;
            }
            // Third remember slot keyed on onKeyboardClick, here with code 13; a change to that
            // consumer rebuilds all three callbacks on the next pass.
            final boolean changed3 = composer.changed(consumer2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new EventLogCallback(consumer2, 13);
                composer.updateRememberedValue(rememberedValue3);
            }
            AccountScreens.labeledSettingRow("\u2261", string3, string7, null, null, (Supplier) rememberedValue3, composer, 6, 56);
            AccountScreens.SectionDivider(0, composer);
            if (this.showSync) {
                composer.startReplaceableGroup(905924436);
                final FillElement fill = androidx.compose.foundation.layout.c_2.a;
                // Only a change of the context instance rebuilds the EditorHolder; syncEnabled is
                // passed to it when it is built.
                final boolean changed4 = composer.changedInstance(context);
                Object rememberedValue4 = composer.rememberedValue();
                final MutableState2 state4 = this.syncEnabled;
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new EditorHolder(context, state4, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                final Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fill, false, null, null, null, (Supplier) rememberedValue4, 15), 16.0f);
                final VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
                final RowMeasurePolicy rowPolicy = LayoutHelper.rowMeasure(Arrangement.Start, centerVertically, composer, 48);
                final int keyHash = Long.hashCode(composer.compositeKeyHash);
                final CompositionContext compositionContext = composer.currentCompositionLocalScope();
                final Modifier rowMaterialized = ModifierComposer.materialize(rowModifier, composer);
                ComposeNodes.instance.getClass();
                final NodeConstructor constructor = ComposeNodeFactories.Constructor;
                composer.startNode();
                // On first composition (inserting) a new node is created from the shared
                // constructor; on later passes the existing node is reused and only its properties
                // are updated by the setters below.
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                final ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
                ComposeRuntime.set(rowPolicy, composer, setMeasurePolicy);
                final ComposeNodeSetter setLocals = ComposeNodeFactories.SetCompositionLocalMap;
                ComposeRuntime.set(compositionContext, composer, setLocals);
                final ComposeNodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                // The key hash is written only when inserting or when the stored value differs, so
                // an unchanged hash causes no node update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                final ComposeNodeSetter setModifier = ComposeNodeFactories.SetModifier;
                ComposeRuntime.set(rowMaterialized, composer, setModifier);
                // Row children in order: the glyph label, a spacer whose modifier is built with
                // 12, the weighted text column, then the toggle after the column closes.
                ComposeScreens.ClickableLabel("\u29c9", composer, 6, 2);
                Spacer.spacer(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 12), composer);
                // The weight is the constant 1.0, so this require branch is never taken.
                if (!(1.0f > 0.0)) {
                    IllegalArgumentCheck.require("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true makes the text column take the width left by the
                // unweighted children, which pushes the toggle to the row's end.
                final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                final ColumnMeasurePolicy columnPolicy = BoxMeasure.columnMeasure(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
                final int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                final CompositionContext compositionContext2 = composer.currentCompositionLocalScope();
                final Modifier columnMaterialized = ModifierComposer.materialize(layoutWeightElement, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                ComposeRuntime.set(columnPolicy, composer, setMeasurePolicy);
                ComposeRuntime.set(compositionContext2, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposerHelpers.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                ComposeRuntime.set(columnMaterialized, composer, setModifier);
                final String string8 = ListFactory.getString(R.string.clipboard_sync_title, composer);
                final int n5 = 15;
                // Title at 15 sp, medium weight, primary text color; the other style arguments are
                // passed as null or zero.
                final long sp = Dimens.sp(n5);
                final long m = ThemeColors.textPrimary();
                ComposeScreens.showText(string8, sp, m, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                // This endGroup(true) closes the text column node, so the toggle that follows is a
                // sibling inside the row.
                composer.endGroup(true);
                // The toggle is given syncEnabled's current value cast to Boolean; a value of
                // another type would throw ClassCastException.
                AccountScreens.ToggleSwitch((Boolean) state4.getValue(), false, 0L, null, composer, 48, 12);
                // Closes the row node, then the replaceable group opened for the showSync branch;
                // the three ends must match the three starts.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                // The else branch uses its own group key, so flipping showSync swaps the whole
                // group instead of reusing slots from the other branch.
                composer.startReplaceableGroup(906743301);
                final String string9 = ListFactory.getString(R.string.clipboard_sync_title, composer);
                final String string10 = ListFactory.getString(R.string.clipboard_sync_requires_subscription, composer);
                final Consumer2 consumer3 = this.onSyncClick;
                // onSyncClick is wrapped with code 14 and rebuilt only when that consumer changes;
                // no divider follows this last row.
                final boolean changed5 = composer.changed(consumer3);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new EventLogCallback(consumer3, 14);
                    composer.updateRememberedValue(rememberedValue5);
                }
                AccountScreens.labeledSettingRow("\u29c9", string9, string10, null, null, (Supplier) rememberedValue5, composer, 6, 56);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
