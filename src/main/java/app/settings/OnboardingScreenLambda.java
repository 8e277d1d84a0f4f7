/*
 * Packs five unrelated composable bodies into one three-argument lambda; caseId picks the body,
 * and the untyped fields stateA to stateE hold whatever that body captured, cast back on use. Case
 * 0 lays out a row of language chips, case 1 a privacy and account-deletion group, case 2 the
 * keyboard setup overview, case 3 a leading indicator followed by a weighted label, and any other
 * id a panel item. Each body reads p1 as its layout scope, p2 as the Composer and p3 as change
 * flags, emits nodes or groups, and returns Unit. Arguments whose types do not match the chosen
 * case fail with a ClassCastException at invoke.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ime.selection.SelectionCallbacks;
import app.ime.ui.KeyboardMetrics;
import app.ime.ui.KeyboardPalette;
import app.ime.ui.PanelContent2;
import app.lambdas.Arrangement;
import app.lambdas.BoxMeasure;
import app.lambdas.ColumnMeasure;
import app.lambdas.ColumnMeasurePolicy;
import app.lambdas.ComposerHelpers;
import app.lambdas.IconPlacement;
import app.lambdas.LayoutWeight;
import app.lambdas.RowMeasure;
import app.lambdas.RowMeasurePolicy;
import app.lambdas.Spacer;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.Language2;
import app.memory.SyncedClipboardItem;
import app.ui2.TextRenderer;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import composables.ComposableLambdaFactory;
import composables.LocalMap;
import core.Unit;
import focus.FocusHandle;
import fonts.FontStyle;
import functions.Function3;
import functions.Supplier;
import graphics.ImageAsset;
import images.ImageViews;
import measure.MeasurePolicy;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import preconditions.Checks;
import resources.ListFactory;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState2;
import runtime.NodeUpdater;
import runtime.ReadableState;
import shapes.DpFactory;
import text.StyleSpec;
import transitions.BoxScope;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.ModifierMaterializer;
import units.Dimens;
import util.Equality;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OnboardingScreenLambda implements Function3 {
    /**
     * Selects the switch branch in invoke; any value other than 0 to 3 reaches the default panel
     * branch.
     */
    public final int caseId;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;

    /**
     * Always builds case 2, which reads stateB and stateC as the enabled and selected flags,
     * stateA as the Context, stateD as the focus handle and stateE as the try-text state.
     */
    public OnboardingScreenLambda(MutableState2 enabledState, Context context, MutableState2 selectedState, FocusHandle focusHandle, MutableState2 tryTextState) {
        this.caseId = 2;
        this.stateB = enabledState;
        this.stateA = context;
        this.stateC = selectedState;
        this.stateD = focusHandle;
        this.stateE = tryTextState;
    }

    /**
     * Unlike the other constructors, this one places the state argument in stateB and shifts the
     * other four into stateA, stateC, stateD and stateE.
     */
    public OnboardingScreenLambda(Object first, Object second, Object third, Object fourth, MutableState2 state, int caseId) {
        this.caseId = caseId;
        this.stateA = first;
        this.stateC = second;
        this.stateD = third;
        this.stateE = fourth;
        this.stateB = state;
    }

    /**
     * Stores the five values in order; callers must order them the way the chosen case casts them.
     */
    public OnboardingScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.caseId = caseId;
        this.stateA = first;
        this.stateB = second;
        this.stateC = third;
        this.stateD = fourth;
        this.stateE = fifth;
    }

    @Override // functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseId) {
            case 0: {
                // stateA is the passed language list, stateB the saved-languages state, stateC the
                // settings holding primaryLanguage, stateD the preferences and stateE the change
                // callback.
                ArrayList languages = (ArrayList) this.stateA;
                List shownLanguages = languages;
                ReadableState savedLanguages = (MutableState2) this.stateB;
                AppSettings settings = (AppSettings) this.stateC;
                AppSettings2 preferences = (AppSettings2) this.stateD;
                Supplier onLanguageChanged = (Supplier) this.stateE;
                BoxScope BoxWithConstraints = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // A null scope throws here, before any node is emitted.
                BoxWithConstraints.getClass();
                // With one language or none, the list falls back to the saved state; for example a
                // size of 1 shows the saved list, while a size of 3 shows the passed list.
                if (languages.size() <= 1) {
                    shownLanguages = (List) savedLanguages.getValue();
                }
                // Column node
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // Policy, key hash, locals and modifier are gathered first, then a reusable node
                // is opened and each setter applied in turn.
                ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.TOP, Alignments.horizontalStart, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentLocalMap();
                ModifierChain columnModifier = ModifierMaterializer.materialize(fillWidth, composer);
                NodeCompanion.INSTANCE.getClass();
                NodeFactory constructor = NodeSetters.constructor;
                // Inserting creates a new node with the constructor; on recomposition the existing
                // node at this position is reused and only the setters run.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                NodeUpdater.set(columnLocals, composer, setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                // The key hash is written only on first insertion or when the remembered value
                // differs, so unchanged recompositions skip the write.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                NodeUpdater.set(columnModifier, composer, setModifier);
                // The hint is the column's first child, placed above the row.
                AccountScreens.HintText(ListFactory.stringResource(R.string.languages_preferred, composer), 0, composer, 0, 2);
                // Row node holding one chip per language
                ModifierChain rowModifier = androidx.compose.foundation.layout.b_2.a(fillWidth);
                float bestInset2 = 8;
                // Chips are spaced by 8 and centred vertically.
                RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.spacedBy(bestInset2), Alignments.verticalCenter, composer, 54);
                Iterable languageItems = shownLanguages;
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                ModifierChain rowNodeModifier = ModifierMaterializer.materialize(rowModifier, composer);
                // The row node follows the same create-or-reuse sequence as the column.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(rowLocals, composer, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(rowNodeModifier, composer, setModifier);
                // A replace group wraps the loop so the number of chips can change between passes;
                // it is closed by end(false) after the loop.
                composer.startReplaceGroup(-1257423166);
                for (Language2 language : (Iterable<Language2>) languageItems) {
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each chip box carries weight 1 with fill true, so n chips split the row
                    // width equally, each taking 1/n of what the spacing leaves.
                    ModifierChain chipModifier = androidx.compose.foundation.layout.c_2.a(new LayoutWeightElement(1.0F, true), 1.0F);
                    MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocalMap();
                    ModifierChain boxModifier = ModifierMaterializer.materialize(chipModifier, composer);
                    NodeCompanion.INSTANCE.getClass();
                    NodeFactory boxConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(boxLocals, composer, NodeSetters.setLocalMap);
                    NodeSetter boxSetKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposerHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                    }
                    NodeUpdater.set(boxModifier, composer, NodeSetters.setModifier);
                    String label = ListFactory.stringResource(language.labelRes, composer);
                    // Selection compares by reference against the settings' primary language.
                    boolean selected = settings.primaryLanguage == language;
                    // Bitwise | keeps all three change checks running on every pass instead of
                    // stopping at the first true one.
                    boolean changed = composer.changedInstance(preferences) | composer.changedInt(language.ordinal()) | composer.changed(onLanguageChanged);
                    Object onClick = composer.rememberedValue();
                    // The click callback is rebuilt when the preferences, the language ordinal or
                    // the callback changed, or on the first pass; otherwise the remembered one is
                    // reused.
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        // SelectionCallbacks kind 5 binds the preferences, this language and the
                        // change callback.
                        onClick = new SelectionCallbacks(preferences, language, onLanguageChanged, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    AccountScreens.SelectableChip(label, selected, (Supplier) onClick, composer, 0);
                    // Closes the chip's node; the three ends below close the loop group, the row
                    // node and the column node in that order, matching the opens above.
                    composer.end(true);
                }
                composer.end(false);
                composer.end(true);
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                IconPlacement PreferenceGroup = (IconPlacement) p1;
                Composer composer2 = (Composer) p2;
                int i3 = (Integer) p3;
                PreferenceGroup.getClass();
                // The condition is false only when the masked flags equal 16;
                // composer.shouldExecute then decides whether to skip.
                if (composer2.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    AccountScreens.HintText(ListFactory.stringResource(R.string.privacy_analytics_section, composer2), 0, composer2, 0, 2);
                    // stateC and stateD are read as settings and preferences, and stateE as the
                    // supplier passed to SettingsContent.
                    AccountScreens.ContentBox(null, 0, ComposableLambdaFactory.create(-909553254, new SettingsContent(4, (AppSettings) this.stateC, (AppSettings2) this.stateD, (Supplier) this.stateE), composer2), composer2, 384, 3);
                    // The account-deletion part only appears when the account has an email; each
                    // branch opens its own replace group, closed by the shared end below.
                    if (((AccountState) this.stateA).email != null) {
                        composer2.startReplaceGroup(10503101);
                        Spacer.render(androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 28), composer2);
                        AccountScreens.HintText(ListFactory.stringResource(R.string.account_delete_section, composer2), 0, composer2, 0, 2);
                        String r_deleteAccount = ListFactory.stringResource(R.string.account_delete, composer2);
                        // Deletion is enabled only while the account is not busy.
                        boolean z = !((AccountState) this.stateA).busy;
                        // Remembered once with no change keys, so the action keeps the stateB it
                        // was first built with.
                        Object onDelete = composer2.rememberedValue();
                        if (onDelete == ComposerDefaults.EMPTY) {
                            onDelete = new StateActions((MutableState2) this.stateB, 6);
                            composer2.updateRememberedValue(onDelete);
                        }
                        // The action becomes the delete label's click handler, gated by the
                        // enabled flag.
                        AccountScreens.ClickableLabel(r_deleteAccount, null, z, (Supplier) onDelete, composer2, 3072, 2);
                        AccountScreens.CaptionText(ListFactory.stringResource(R.string.account_delete_footer, composer2), composer2, 0);
                    } else {
                        composer2.startReplaceGroup(-90699251);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                IconPlacement PreferenceGroup2 = (IconPlacement) p1;
                Composer composer3 = (Composer) p2;
                int i4 = (Integer) p3;
                PreferenceGroup2.getClass();
                if (composer3.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    AccountScreens.HintText(ListFactory.stringResource(R.string.overview_setup_status, composer3), 0, composer3, 0, 2);
                    // The status box reads the context and both flags.
                    AccountScreens.ContentBox(null, 0, ComposableLambdaFactory.create(925799166, new ScreenBlock((Context) this.stateA, (MutableState2) this.stateB, (MutableState2) this.stateC, 2), composer3), composer3, 384, 3);
                    // The setup action shows when the keyboard is not enabled or not selected.
                    if (!((Boolean) ((MutableState2) this.stateB).getValue()).booleanValue() || !((Boolean) ((MutableState2) this.stateC).getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-2117305173);
                        Spacer.render(androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 16), composer3);
                        // Label choice: not enabled gives the enable-keyboard text, enabled but
                        // not selected gives the select-keyboard text; each label has its own
                        // group key.
                        String actionLabel = ComposerHelpers.groupedStringResource(composer3, !((Boolean) ((MutableState2) this.stateB).getValue()).booleanValue() ? -2117215986 : -2117119762, !((Boolean) ((MutableState2) this.stateB).getValue()).booleanValue() ? R.string.onboarding_enable_keyboard : R.string.onboarding_select_keyboard, composer3, false);
                        // The action is rebuilt when the enabled state or the context instance
                        // changes.
                        boolean changed = composer3.changed(this.stateB) | composer3.changedInstance(this.stateA);
                        Object onClick = composer3.rememberedValue();
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            // KeyboardSetupAction kind 0 gets the context and the enabled state.
                            onClick = new KeyboardSetupAction((Context) this.stateA, (MutableState2) this.stateB, 0);
                            composer3.updateRememberedValue(onClick);
                        }
                        AccountScreens.ActionButton(actionLabel, false, androidx.compose.foundation.layout.c_2.a, 0L, (Supplier) onClick, composer3, 384, 10);
                    } else {
                        composer3.startReplaceGroup(2019675273);
                    }
                    composer3.end(false);
                    // The hardware section and loading indicator show on every executed pass,
                    // whatever the two flags are.
                    AccountScreens.HintText(ListFactory.stringResource(R.string.keyboard_hardware_section, composer3), 0, composer3, 0, 2);
                    OnboardingScreens.loadingIndicator(0, composer3);
                    // The try section appears only when the keyboard is selected, using the focus
                    // handle and the try-text state.
                    if (((Boolean) ((MutableState2) this.stateC).getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-2116482619);
                        AccountScreens.HintText(ListFactory.stringResource(R.string.keyboard_try_section, composer3), 0, composer3, 0, 2);
                        AccountScreens.ContentBox(null, 0, ComposableLambdaFactory.create(454831184, new ImeComposables(1, (FocusHandle) this.stateD, (MutableState2) this.stateE), composer3), composer3, 384, 3);
                    } else {
                        composer3.startReplaceGroup(2019675273);
                    }
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // p1 is a weight-capable row scope, used later for the label.
                LayoutWeight SuggestionStrip = (LayoutWeight) p1;
                Composer composer4 = (Composer) p2;
                int i5 = (Integer) p3;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                SuggestionStrip.getClass();
                // Flags are completed as in the other bodies: when the bits masked by 6 are clear,
                // 4 is added if the scope changed, else 2.
                if ((i5 & 6) == 0) {
                    i5 |= composer4.changed(SuggestionStrip) ? 4 : 2;
                }
                if (composer4.shouldExecute(i5 & 1, (i5 & 19) != 18)) {
                    // Exactly one leading item is shown, in this priority: loading spinner, then
                    // the image in stateB, then the clipboard-sync indicator.
                    if (((UnimeTypeImeService) this.stateA).isLoading()) {
                        composer4.startReplaceGroup(1622286392);
                        // Box node around the progress spinner
                        ModifierChain spinnerSize = androidx.compose.foundation.layout.c_2.j(EmptyModifier.INSTANCE, 13);
                        MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composer4.compoundKeyHash);
                        LocalMap locals = composer4.currentLocalMap();
                        ModifierChain boxModifier = ModifierMaterializer.materialize(spinnerSize, composer4);
                        NodeCompanion.INSTANCE.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer4, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(locals, composer4, NodeSetters.setLocalMap);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), keyHash)) {
                            ComposerHelpers.setCompositeKeyHash(keyHash, composer4, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(boxModifier, composer4, NodeSetters.setModifier);
                        ProgressSpinner.render(((KeyboardPalette) this.stateD).secondaryText, composer4, 0);
                        // The first end closes the box node, the second the replace group.
                        composer4.end(true);
                        composer4.end(false);
                    } else if (((ImageAsset) this.stateB) != null) {
                        composer4.startReplaceGroup(1622566818);
                        ImageViews.show((ImageAsset) this.stateB, ListFactory.clip(androidx.compose.foundation.layout.c_2.j(EmptyModifier.INSTANCE, 16), DpFactory.rounded(3.5f)), composer4);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1622962378);
                        ((UnimeTypeImeService) this.stateA).ShowClipboardSync(((SyncedClipboardItem) this.stateC) != null && ((SyncedClipboardItem) this.stateC).isImage(), ((KeyboardPalette) this.stateD).secondaryText, composer4, 0);
                        composer4.end(false);
                    }
                    // The label follows the leading item in every branch, taking weight 1 in the
                    // strip with the palette's key text colour, size 12.5 sp and MEDIUM style.
                    TextRenderer.draw((String) this.stateE, SuggestionStrip.weight(1.0f, false), new StyleSpec(((KeyboardPalette) this.stateD).keyText, Dimens.sp(12.5), FontStyle.MEDIUM, null, Dimens.spInt(0), 0, 0L, 16777080), null, 2, false, 1, 0, null, null, composer4, 1597440, 936);
                    return Unit.INSTANCE;
                }
                // A skipped pass keeps the earlier output.
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                BoxScope AnimatedVisibility = (BoxScope) p1;
                Composer composer5 = (Composer) p2;
                ((Integer) p3).getClass();
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                AnimatedVisibility.getClass();
                // stateA, when non-null, wins over the current value of the stateB state; if both
                // are null nothing is drawn.
                PanelContent2 panelContent2 = (PanelContent2) this.stateA != null ? (PanelContent2) this.stateA : (PanelContent2) ((MutableState2) this.stateB).getValue();
                if (panelContent2 != null) {
                    // Separate group keys keep the drawn and empty branches apart; both close at
                    // the end below.
                    composer5.startReplaceGroup(1090260430);
                    ((UnimeTypeImeService) this.stateC).drawLanguageItem(panelContent2, ((KeyboardMetrics) this.stateD).panelHeight, (KeyboardPalette) this.stateE, composer5, 0);
                } else {
                    composer5.startReplaceGroup(991027136);
                }
                composer5.end(false);
                return Unit.INSTANCE;
            }
        }
    }
}
