/*
 * Renders one of eight fixed content blocks, chosen by the index given at construction, into the
 * Composer passed as the second argument of invoke. Indexes 0 to 6 each have their own case, and
 * every other index falls to the default block. Some blocks build layout nodes directly through
 * the composer's open, create-or-reuse, update and end sequence; others delegate to AccountScreens
 * and ComposeScreens helpers. Each case first asks the composer whether it must run and otherwise
 * skips to the group end. An instance holds no state beyond its index and always returns Unit.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import app.checks.Intrinsics;
import app.collections.EmptyList;
import app.core.Unit;
import app.functions.Consumer2;
import app.functions.Function3;
import app.lambdas.Arrangement;
import app.lambdas.ColumnMeasure;
import app.lambdas.ColumnMeasurePolicy;
import app.lambdas.ComposerHelpers;
import app.lambdas.RowMeasure;
import app.lambdas.RowMeasurePolicy;
import app.lambdas.Spacer;
import app.locals.CompositionLocalMap;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.preconditions.IllegalArgumentCheck;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyValue;
import app.style.TextAlign;
import app.text.FontWeight;
import app.ui.Alignments;
import app.ui.ColumnAlignment;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.ui.ModifierMaterializer;
import app.ui.RowAlignment;
import app.ui2.ComposeLambda;
import app.units.TextUnits;
import app.util.ListFactory;

/**
 * Implements a three-argument function whose first argument is ignored. The second must be the
 * Composer and the third a Number of change flags, and every case casts them the same way.
 */
public final class OnboardingScreen implements Function3 {

    /**
     * Fixed per instance. Values 0 to 6 select their own case, and any other value, including a
     * negative one, falls through to the default block.
     */
    public final int screenIndex;

    public OnboardingScreen(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The index is read once. The cases share no locals, and each declares its own composer
        // and flags.
        int index = this.screenIndex;
        // Shared empty base modifier for nodes that need no styling of their own, such as the
        // inner row and columns below.
        EmptyModifier other = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each index renders a different content block; every block skips when the composer says nothing changed.
        switch (index) {
            case 0: {
                // The second argument is cast to Composer and the third is unboxed as an int. A
                // wrong type fails with ClassCastException before anything is emitted.
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The composer decides whether to run from the low flag bit and a second test that
                // is false only when bits 0 and 4 read exactly 16. For example, changed 16 gives
                // 16 & 17 = 16 and so false, while 17 or 0 gives true. The same test guards every
                // case.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier onboardingMedallion = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 20);
                    ColumnAlignment columnAlignment = Alignments.columnAlignment;
                    // Outer column policy, built before the node opens. Its spacing argument is
                    // 10, against 8 for the row and 4 for the inner column.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(10), columnAlignment, composer, 6);
                    // The compound key hash is read before the node is opened and is compared with
                    // the composer's remembered value further down.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(onboardingMedallion, composer);
                    NodeConstructor nodeFactory = NodeSetters.factory;
                    // Every node in this class follows the same sequence. It opens a reusable
                    // node, creates it from the factory while inserting or reuses the existing one
                    // otherwise, then applies measure policy, local map, key hash and modifier
                    // through their setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeRuntime.update(columnMeasurePolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeRuntime.update(compositionLocalMap2, composer, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash setter runs only on first insertion or when the remembered
                    // value differs from the current hash, so an unchanged position writes
                    // nothing.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeRuntime.update(materialized, composer, setModifier);
                    // First child of the outer column: a row that holds the large figure and its
                    // unit label side by side.
                    RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.valueRowAlignment, composer, 54);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap3 = composer.currentCompositionLocalMap();
                    // The row's modifier is materialized from the empty modifier, so unlike the
                    // outer column it carries no styling of its own.
                    Modifier materialized2 = ModifierMaterializer.materialize(other, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(rowMeasurePolicy, composer, setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap3, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposerHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposeRuntime.update(materialized2, composer, setModifier);
                    // The figure is the literal string 1,000 rather than a resource, shown at 38
                    // sp in extra-bold.
                    ComposeScreens.showText("1,000", TextUnits.sp(38), ThemeColors.textPrimary(), FontWeight.extraBold, null, TextUnits.sp(42), null, null, 0L, 1, false, 0, null, composer, 805506102, 6, 6608);
                    // The unit label comes from intro_reward_unit and is smaller, at 16 sp bold in
                    // the icon tint rather than the primary text colour.
                    ComposeScreens.showText(ListFactory.stringResource(R.string.intro_reward_unit, composer), TextUnits.sp(16), ThemeColors.iconTint(), FontWeight.bold, androidx.compose.foundation.layout.b_2.h(other, 0.0f, 0.0f, 0.0f, 4, 7), 0L, null, null, 0L, 0, false, 0, null, composer, 27696, 0, 8160);
                    // Closes the row, so the next node becomes the second child of the outer
                    // column rather than of the row.
                    composer.end(true);
                    // Second child of the outer column: a column holding the reward title and body
                    // texts, both from string resources.
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(4), columnAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap4 = composer.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(other, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(columnMeasurePolicy3, composer, setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap4, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposerHelpers.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    ComposeRuntime.update(materialized3, composer, setModifier);
                    ComposeScreens.showText(ListFactory.stringResource(R.string.intro_reward_title, composer), TextUnits.sp(16), ThemeColors.textPrimary(), FontWeight.bold, null, TextUnits.sp(22), null, null, 0L, 0, false, 0, null, composer, 199728, 0, 8144);
                    // The body uses 14 sp in the icon tint, the same size and colour as the
                    // default block's body.
                    ComposeScreens.showText(ListFactory.stringResource(R.string.intro_reward_body, composer), TextUnits.sp(14), ThemeColors.iconTint(), null, null, TextUnits.sp(20), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    composer.end(true);
                    // Two ends close the inner column and then the outer column. The three
                    // end(true) calls in this case pair with its three startReusableNode calls and
                    // must stay balanced if nodes are added.
                    composer.end(true);
                } else {
                    // When nothing changed, the composer skips this block's group and keeps the
                    // previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier onboardingPanel = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 16, 14);
                    // A row with spacing argument 12 lays out a one-character glyph followed by a
                    // text column.
                    RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.spacedBy(12), Alignments.rowAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap5 = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(onboardingPanel, composer);
                    NodeConstructor nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeRuntime.update(rowMeasurePolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeRuntime.update(compositionLocalMap5, composer, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeRuntime.update(materialized, composer, setModifier);
                    // The glyph is a literal character string rather than a resource, drawn at 16
                    // sp bold in the icon tint.
                    ComposeScreens.showText("\u2328", TextUnits.sp(16), ThemeColors.iconTint(), FontWeight.bold, androidx.compose.foundation.layout.c_2.m(other, 30), 0L, null, new TextAlign(3), 0L, 0, false, 0, null, composer, 27702, 0, 8032);
                    if (!(1.0f > 0.0f)) IllegalArgumentCheck.fail("invalid weight; must be greater than zero");
                    // A weight of 1.0 with fill set lets the text column take whatever row width
                    // the glyph leaves.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy5 = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(2), Alignments.columnAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap6 = composer.currentCompositionLocalMap();
                    // The weight element is materialized as the column's own modifier, so the
                    // weight applies to the column node rather than to its texts.
                    Modifier materialized2 = ModifierMaterializer.materialize(weightElement, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(columnMeasurePolicy5, composer, setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap6, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposerHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposeRuntime.update(materialized2, composer, setModifier);
                    // The title is 15 sp semi-bold, the same style as the restore label in case 4.
                    ComposeScreens.showText(ListFactory.stringResource(R.string.keyboard_hardware_title, composer), TextUnits.sp(15), ThemeColors.textPrimary(), FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    // The tip is the only fractional size in this class, 12.5 sp, so it is built
                    // with spDecimal rather than the integer sp.
                    ComposeScreens.showText(ListFactory.stringResource(R.string.keyboard_hardware_shortcut_tip, composer), TextUnits.spDecimal(12.5d), ThemeColors.iconTint(), null, null, TextUnits.sp(18), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    composer.end(true);
                    // Closes the weighted column and then the row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Delegates to a labeled row. The label is credits_current, and the amount is
                    // the credits_amount format resource filled with the literal 1,000.
                    AccountScreens.LabeledValueRow(ListFactory.stringResource(R.string.credits_current, composer), ListFactory.formattedStringResource(R.string.credits_amount, new Object[]{"1,000"}, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Benefits and a divider are emitted first, then a padded column that holds
                    // the plan list.
                    AccountScreens.PlanBenefits(0, composer);
                    AccountScreens.SectionDivider(0, composer);
                    Modifier plansPadding = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    // Uses the plain column arrangement with no spacing argument, unlike the
                    // spaced columns elsewhere in this class.
                    ColumnMeasurePolicy plansContent = ColumnMeasure.columnMeasurePolicy(Arrangement.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap7 = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(plansPadding, composer);
                    NodeConstructor nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(plansContent, composer, NodeSetters.setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap7, composer, NodeSetters.setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntime.update(materialized, composer, NodeSetters.setModifier);
                    // Callbacks are remembered so they survive recomposition.
                    Object onPlanSelected = composer.rememberedValue();
                    // EMPTY marks a slot that has never been written, so each callback is created
                    // once on first composition and then read back unchanged. The three
                    // rememberedValue reads happen in sequence, so their order must stay fixed
                    // across compositions.
                    EmptyValue empty = ComposerEmpty.EMPTY;
                    if (onPlanSelected == empty) {
                        onPlanSelected = new ComposeLambda(4);
                        composer.updateRememberedValue(onPlanSelected);
                    }
                    Consumer2 onPlanSelected2 = (Consumer2) onPlanSelected;
                    Object termsClick = composer.rememberedValue();
                    if (termsClick == empty) {
                        termsClick = new ComposeLambda(5);
                        composer.updateRememberedValue(termsClick);
                    }
                    Consumer2 onTermsClick = (Consumer2) termsClick;
                    Object restoreClick = composer.rememberedValue();
                    if (restoreClick == empty) {
                        restoreClick = new ComposeLambda(6);
                        composer.updateRememberedValue(restoreClick);
                    }
                    Consumer2 onRestoreClick = (Consumer2) restoreClick;
                    // The plan list is the empty list. The three remembered callbacks are passed
                    // alongside null for several of the other arguments.
                    ComposeScreens.showSubscriptionPlans(EmptyList.INSTANCE, true, false, null, null, false, null, onPlanSelected2, onTermsClick, null, onRestoreClick, composer, 114822582, 6, 560);
                    // Closes the padded column only. PlanBenefits and SectionDivider were emitted
                    // before it as its siblings.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier billingScreen = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    RowAlignment rowAlignment = Alignments.rowAlignment;
                    // A padded row whose single child is a weighted column, so the restore text
                    // spans the row width.
                    RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.rowArrangement, rowAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap8 = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(billingScreen, composer);
                    NodeConstructor nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeRuntime.update(rowMeasurePolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeRuntime.update(compositionLocalMap8, composer, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeRuntime.update(materialized, composer, setModifier);
                    if (!(1.0f > 0.0f)) IllegalArgumentCheck.fail("invalid weight; must be greater than zero");
                    // Same weight of 1.0 with fill as in case 1, so the column takes the free
                    // width of the row.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy7 = ColumnMeasure.columnMeasurePolicy(Arrangement.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap9 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(weightElement, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(columnMeasurePolicy7, composer, setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap9, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposerHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposeRuntime.update(materialized2, composer, setModifier);
                    // The only text in this block, at 15 sp semi-bold.
                    ComposeScreens.showText(ListFactory.stringResource(R.string.balance_restore, composer), TextUnits.sp(15), ThemeColors.textPrimary(), FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    composer.end(true);
                    // Closes the weighted column, then the row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Built only from helper calls, so this case opens and closes no nodes itself.
                    // It shows a hint and content box for the account section, another pair for
                    // the subscription section, then a spacer and a third content box.
                    AccountScreens.HintText(ListFactory.stringResource(R.string.account_title, composer), 0, composer, 0, 2);
                    AccountScreens.ContentBox(null, 0, ComposeScreens.lambdaBackRow, composer, 384, 3);
                    AccountScreens.HintText(ListFactory.stringResource(R.string.plans_subscription_section, composer), 0, composer, 0, 2);
                    AccountScreens.ContentBox(null, 0, ComposeScreens.lambdaChevron, composer, 384, 3);
                    Spacer.emit(androidx.compose.foundation.layout.c_2.d(other, 16), composer);
                    AccountScreens.ContentBox(null, 0, ComposeScreens.lambdaScreenScaffold, composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A single row with a one-character glyph followed by a title and detail, both
                    // from string resources.
                    AccountScreens.TitleSubtitleRow("\u2713", ListFactory.stringResource(R.string.languages_english_stays, composer), ListFactory.stringResource(R.string.languages_english_stays_detail, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every index outside 0 to 6. It shows a column with spacing argument 8
            // holding the report_received title at 20 sp bold and its body at 14 sp.
            default: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // This modifier starts from the empty modifier rather than the base case 0
                    // starts from, though it takes the same argument 20.
                    Modifier onboardingMedallion2 = androidx.compose.foundation.layout.b_2.d(other, 20);
                    ColumnMeasurePolicy columnMeasurePolicy8 = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap10 = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(onboardingMedallion2, composer);
                    NodeConstructor nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.update(columnMeasurePolicy8, composer, NodeSetters.setMeasurePolicy);
                    ComposeRuntime.update(compositionLocalMap10, composer, NodeSetters.setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntime.update(materialized, composer, NodeSetters.setModifier);
                    ComposeScreens.showText(ListFactory.stringResource(R.string.report_received_title, composer), TextUnits.sp(20), ThemeColors.textPrimary(), FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    ComposeScreens.showText(ListFactory.stringResource(R.string.report_received_body, composer), TextUnits.sp(14), ThemeColors.iconTint(), null, null, TextUnits.sp(20), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    // Closes the only node opened in this block.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, whether it ran or skipped.
                return unit;
            }
        }
    }
}
