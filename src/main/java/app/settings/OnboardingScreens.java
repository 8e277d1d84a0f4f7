/*
 * Renders the onboarding flow and the pieces it is built from. The main screen keeps a step number
 * in a remembered state cell, restores it from SharedPreferences on first composition, and chooses
 * the top row, progress segments, step content and bottom action from that number. Button and back
 * actions are remembered objects that receive the step cell and onboardingPrefs, and setStep
 * writes a step to both. Analytics helpers turn the step, keyboard flags and account state into
 * properties through stepKeys and buildScreenState. Each composable must open and close its
 * restart group, replace groups and layout nodes in matching order.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.ixrator.unimetype.android.R;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import animation.ColorAnimations;
import animationspec.AnimationSpecs;
import animationspec.Easings;
import animationspec.FloatAnimations;
import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.BillingProvider;
import app.memory.CardKind;
import app.memory.ClientPlatform;
import app.memory.Period;
import app.memory.PlayBillingState;
import app.memory.ProductAnalytics;
import app.memory.ReadyState;
import app.memory.SetupSignals;
import app.memory.WebLinks;
import border.BorderModifiers;
import callbacks.IndexedCallback;
import canvas.DividerComponent;
import checks.ObjectChecks;
import collections.MapUtils;
import composable.ComposableContent;
import composable.ComposableLambdas;
import composable.LocalMap;
import core.FloatPoint;
import core.UnitValue;
import drawing.DrawingScope;
import font.FontFamilies;
import font.TextWeight;
import functions.BinaryFunction;
import functions.Consumer2;
import functions.Supplier;
import graphics.ColorValue;
import graphics.Colors;
import graphics.PlainShape;
import layout.Arrangements;
import layout.Boxes;
import app.lambdas.ColumnMeasurePolicy;
import layout.Columns;
import layout.ComposedModifierFactory;
import layout.IndexedLambda;
import layout.LayoutHelpers;
import layout.RestartLambda;
import app.lambdas.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;
import layout.VerticalArrangement;
import layout.WeightModifiers;
import material.BasicTexts;
import app.ui2.ComposeLambda;
import material.RestartCallback;
import material.TextStyleHolder;
import measure.LayoutPolicy;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;
import painters.ActionIconPainter;
import precondition.Preconditions;
import runtime.ComposeContext;
import runtime.ComposeRuntime;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableStateHolder;
import runtime.ReadableValue;
import runtime.RestartScope;
import runtime.SnapshotValue;
import runtime.StateCell;
import semantics.SemanticRole;
import semantics.SemanticsModifiers;
import shape.RoundedShape;
import shape.Shapes;
import status.ErrorClassifier;
import strings.StringUtil;
import textlayout.TextAlignment;
import textstyle.TextStyleSpec;
import typography.WeightDefaults;
import ui.AlignmentCompanion;
import ui.BackgroundRenderer;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.Dimens;
import util.ListFactory;
import util.ModifierExtensions;

/**
 * Only static members are declared, and the class is abstract, so it serves as a holder that is
 * never instantiated directly.
 */
public abstract class OnboardingScreens {

    /**
     * Analytics names for the eight steps, indexed by step number: 0 is "convert", 4 is "privacy"
     * and 7 is "plan_showcase". analyticsProperties passes the step through ListFactory.clamp with
     * bounds 0 and 7 before indexing, so the list length and that upper bound must change together
     * if a step is added.
     */
    public static final List stepKeys = ListFactory.listOf(new String[]{"convert", "polish", "explain", "languages",
            "privacy", "keyboard_setup", "account", "plan_showcase"});

    /**
     * Composes the whole onboarding screen for the current step. It remembers the step and several
     * flags, starts effects that log state and react to plan and account changes, and registers
     * back handling. It then emits a column of top row, optional progress bar, step content and a
     * bottom area that depends on the step: 4 shows the privacy agree button, other steps below 6
     * show Continue, and 7 shows the skip link. Every argument is also stored in the restart block
     * so the screen can be recomposed alone.
     */
    public static final void onboardingScreen(AppSettings hostAwareness, AppSettings2 onboardingPrefs,
            AccountState accountState, boolean enabled, Supplier onDismiss, Supplier onRetry, Supplier c1Placeholder,
            Consumer2 c2Placeholders, PlayBillingState playBillingState, boolean showBanner, Consumer2 freeCredits,
            Supplier openLogin, Supplier conversionRetry, Consumer2 conversionNext, Supplier conversionFinish,
            ComposableContent accountContent, ComposeContext composer, int changed, int changed1) {
        HorizontalAlignment start = AlignmentCompanion.START;
        composer.startRestartGroup(1135481638);
        // dirty collects one flag group per argument. When the caller left an argument's slot at
        // zero, the composer is asked and the slot gets 4 if the argument differs from the stored
        // one or 2 if it is equal, shifted into that slot's position. For example, a new
        // onboardingPrefs instance sets 32, which is 4 shifted by three bits, and an equal one
        // sets 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(hostAwareness) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onboardingPrefs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(accountState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(c1Placeholder) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(c2Placeholders) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(playBillingState) ? 536870912 : 268435456;
        }
        // Arguments beyond the first word's slots continue in changed1 and dirty1 under the same
        // scheme, starting again at the lowest slot with 4 or 2 for showBanner.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(showBanner) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(freeCredits) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(openLogin) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(conversionRetry) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(conversionNext) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(conversionFinish) ? 131072 : 65536;
        }
        int dirty1All = (changed1 & 0x180000) == 0
                ? dirty1 | (composer.changedInstance(accountContent) ? 1048576 : 524288) : dirty1;
        // Bit 0 of dirty forces execution. Otherwise the body runs unless the masked bits of both
        // dirty words match the pattern in which every tested slot reads "equal". On a skip,
        // skipToGroupEnd keeps the nodes and remembered values from the last pass.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12490493) != 306775186 || (dirty1All & 0x92493) != 599186)) {
            composer.startDefaults();
            // When the caller set bit 0 of changed and the composer's defaults are still valid,
            // the defaults group is skipped. Nothing is computed inside it, so the group is only
            // opened and closed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The Context is read once per pass and captured by the privacy link opener and by
            // OnboardingStepContent.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The first remembered slot holds the step cell. Slots are read in call order, so each
            // rememberedValue and updateRememberedValue pair below must keep its position.
            // Inserting another remember between them changes which stored object each later read
            // gets on the next recomposition.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (remembered == empty) {
                SharedPreferences prefs = onboardingPrefs.prefs;
                // -1 is the default when the v5 key is absent. Only a negative result sends the
                // code to the older keys; a v5 value of 0 or more is used as it stands.
                int savedStep = prefs.getInt("onboarding_v5_step", -1);
                if (savedStep < 0) {
                    // Older onboarding versions kept the step under other keys; v3 steps from 3 on are shifted by one.
                    Integer legacyStep = prefs.getInt("onboarding_v4_step", -1);
                    // A negative v4 value becomes null, so a v4 entry counts only when it is 0 or
                    // more, and it is taken without the v3 shift below.
                    if (legacyStep.intValue() < 0) {
                        legacyStep = null;
                    }
                    if (legacyStep != null) {
                        savedStep = legacyStep;
                    } else {
                        // The v3 key defaults to 0. Stored v3 steps from 3 up move one place
                        // forward, with a ceiling of 5: v3 step 3 becomes 4, 4 becomes 5, and 5 or
                        // more becomes 5. Steps 0 to 2 keep their number, and negatives become 0.
                        savedStep = Integer.valueOf(prefs.getInt("onboarding_v3_step", 0)).intValue();
                        if (savedStep >= 3) {
                            if (++savedStep > 5) {
                                savedStep = 5;
                            }
                        } else if (savedStep < 0) {
                            savedStep = 0;
                        }
                    }
                    // Without AI consent the flow cannot get past the privacy step.
                    if (!prefs.getBoolean("ai_consent", false) && savedStep >= 4) {
                        // The cap applies only to migrated values. For example, a migrated 5
                        // without consent is lowered to 4, while a value read from the v5 key
                        // skips this branch entirely.
                        savedStep = 4;
                    }
                }
                // The step passes through ListFactory.clamp with bounds 0..6 and then 0..7. The
                // inner, tighter pair decides the starting range, so a restored step starts at 6
                // at most. Step 7 is reached only while the screen runs, which matches setStep
                // storing with the 0..6 bounds.
                SnapshotValue stepHolder = ComposeRuntime.createState(
                        ListFactory.clamp(ListFactory.clamp(savedStep, 0, 6), 0, 7));
                composer.updateRememberedValue(stepHolder);
                remembered = stepHolder;
            }
            StateCell stepState = (StateCell) remembered;
            // (dirty & 0x1c00) == 2048 means the enabled slot reads "changed", the value set when
            // changedBoolean(enabled) returned true. In that case the cell is rebuilt from the new
            // argument, so it takes the caller's value at each change of that argument. Code
            // holding the cell can still write it between such changes.
            boolean enabledChanged = (dirty & 0x1c00) == 2048;
            Object rememberedEnabled = composer.rememberedValue();
            if (enabledChanged || rememberedEnabled == empty) {
                rememberedEnabled = ComposeRuntime.createState(enabled);
                composer.updateRememberedValue(rememberedEnabled);
            }
            StateCell keyboardEnabledState = (StateCell) rememberedEnabled;
            // The selected flag comes from onboardingPrefs.isDefaultIme() only when the slot is
            // first filled. After that it changes only through writes to this cell, which is
            // handed to the status poller, the privacy agree action, the free-credits actions and
            // the step content.
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == empty) {
                rememberedSelected = ComposeRuntime.createState(onboardingPrefs.isDefaultIme());
                composer.updateRememberedValue(rememberedSelected);
            }
            StateCell keyboardSelectedState = (StateCell) rememberedSelected;
            // pendingState, resultState, loggedState and freeCreditsState start as false, null,
            // false and false, and are never recreated here. The plan effect, the log effect and
            // the free-credits actions receive them as constructor arguments and share them.
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = ComposeRuntime.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPending);
            }
            StateCell pendingState = (StateCell) rememberedPending;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = ComposeRuntime.createState(null);
                composer.updateRememberedValue(rememberedResult);
            }
            StateCell resultState = (StateCell) rememberedResult;
            Object rememberedLogged = composer.rememberedValue();
            if (rememberedLogged == empty) {
                rememberedLogged = ComposeRuntime.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLogged);
            }
            StateCell loggedState = (StateCell) rememberedLogged;
            Object rememberedFreeCredits = composer.rememberedValue();
            if (rememberedFreeCredits == empty) {
                rememberedFreeCredits = ComposeRuntime.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFreeCredits);
            }
            StateCell freeCreditsState = (StateCell) rememberedFreeCredits;
            // A plan counts as active when Play billing reports an active subscription or the
            // account names any subscription provider, so either source alone is enough.
            boolean hasPlan = playBillingState.hasActiveSubscription || accountState.activeSubscriptionProvider != null;
            // logKeys lists the values handed to runEffect with the log block: the current step,
            // both keyboard flags, the settings and the account. A change in any element gives
            // runEffect a different key array from the last pass.
            Object[] logKeys = new Object[5];
            logKeys[0] = currentStep(stepState);
            logKeys[1] = (Boolean) keyboardEnabledState.getValue();
            logKeys[2] = (Boolean) keyboardSelectedState.getValue();
            logKeys[3] = hostAwareness;
            logKeys[4] = accountState;
            // The log block captures hostAwareness, accountState and the enabled cell, so it is
            // rebuilt when either instance changes or the cell is replaced. The non-short-circuit
            // | runs every changed call, which keeps the composer's slot sequence the same on each
            // pass.
            boolean logKeysChanged = composer.changedInstance(hostAwareness) | composer.changedInstance(accountState)
                    | composer.changed(keyboardEnabledState);
            Object logEffect = composer.rememberedValue();
            if (logKeysChanged || logEffect == empty) {
                logEffect = new OnboardingStateLogEffect(hostAwareness, accountState, stepState, loggedState,
                        keyboardEnabledState, keyboardSelectedState, null);
                composer.updateRememberedValue(logEffect);
            }
            ComposeRuntime.runEffect(logKeys, (BinaryFunction) logEffect, composer);
            int step = currentStep(stepState);
            // Back is offered on steps 1 to 6. Step 0 has no earlier step, and step 7 has its own
            // handler below, so the two back handlers are never enabled together.
            boolean canGoBack = 1 <= step && step < 7;
            boolean prefsChanged = composer.changedInstance(onboardingPrefs);
            Object backAction = composer.rememberedValue();
            if (prefsChanged || backAction == empty) {
                backAction = new PlanCounterAction(stepState, onboardingPrefs, 2);
                composer.updateRememberedValue(backAction);
            }
            // PlanCounterAction in mode 2 is the system back block. It is rebuilt only when
            // onboardingPrefs changes, because the step cell it holds is created once.
            Dimens.backHandler(canGoBack, (Supplier) backAction, composer, 0, 0);
            boolean onPlanStep;
            if (currentStep(stepState) == 7) {
                onPlanStep = true;
            } else {
                onPlanStep = false;
            }
            boolean planKeysChanged = composer.changedInstance(hostAwareness) | composer.changedInstance(accountState)
                    | composer.changed(keyboardEnabledState);
            // planCallbackBits isolates the c2Placeholders slot. 8388608 is 4 shifted into that
            // slot, the value set when changedInstance(c2Placeholders) returned true, so actions
            // capturing that callback are rebuilt when it changes.
            int planCallbackBits = dirty & 0x1c00000;
            boolean planBackChanged = planKeysChanged | planCallbackBits == 8388608;
            Object planBack = composer.rememberedValue();
            if (planBackChanged || planBack == empty) {
                planBack = new FreeCreditsAction(c2Placeholders, freeCreditsState, hostAwareness, accountState,
                        stepState, keyboardEnabledState, keyboardSelectedState, 1);
                composer.updateRememberedValue(planBack);
            }
            // On the plan step, back runs FreeCreditsAction in mode 1, the same class the skip
            // link below uses in mode 0.
            Dimens.backHandler(onPlanStep, (Supplier) planBack, composer, 0, 0);
            boolean pollerChanged = composer.changed(keyboardEnabledState) | composer.changedInstance(onboardingPrefs);
            Object poller = composer.rememberedValue();
            // The poller captures onboardingPrefs and the keyboard state cells. It is rebuilt when
            // either the preferences or the enabled cell is replaced, so it refers to the current
            // cells, and the effect below is keyed on it, so the rebuilt poller is the one running.
            if (pollerChanged || poller == empty) {
                StatusPollerCoroutine statusPoller = new StatusPollerCoroutine(onboardingPrefs, keyboardEnabledState,
                        keyboardSelectedState, null, 0);
                composer.updateRememberedValue(statusPoller);
                poller = statusPoller;
            }
            BinaryFunction pollerBlock = (BinaryFunction) poller;
            ComposeRuntime.sideEffect(pollerBlock, composer, pollerBlock);
            // The plan effect is keyed on the step, the analytics consent flag, the account email,
            // available credits and hasPlan. Signing in, a credit change or a new subscription
            // each give it a new key set.
            Object[] planKeys = {currentStep(stepState), hostAwareness.analyticsConsentGranted, accountState.email,
                    accountState.creditsAvailable, hasPlan};
            // Each masked comparison asks whether one captured callback's slot reads "changed":
            // 131072 under 0x70000 for conversionFinish, 1048576 under 0x380000 for c1Placeholder,
            // 8388608 for c2Placeholders and 2048 under 0x1c00 for conversionRetry. hasPlan is
            // tested with changedBoolean because it is derived and has no argument slot.
            boolean planEffectChanged = composer.changedInstance(hostAwareness) | (dirty1All & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | composer.changedInstance(accountState)
                    | composer.changedBoolean(hasPlan) | planCallbackBits == 8388608 | (dirty1All & 0x1c00) == 2048;
            Object planEffect = composer.rememberedValue();
            if (planEffectChanged || planEffect == empty) {
                // ConversionCallbackPlaceholder receives the settings, both placeholder callbacks,
                // the conversion finish and retry callbacks, the account and hasPlan. It also
                // holds the step, pending, result, logged and free-credit cells, so its work stays
                // tied to the same state the layout reads.
                ConversionCallbackPlaceholder callback = new ConversionCallbackPlaceholder(hostAwareness,
                        conversionFinish, c1Placeholder, accountState, hasPlan, c2Placeholders, conversionRetry,
                        resultState, stepState, pendingState, loggedState, freeCreditsState, null);
                composer.updateRememberedValue(callback);
                planEffect = callback;
            }
            ComposeRuntime.runEffect(planKeys, (BinaryFunction) planEffect, composer);
            // The root column uses Arrangements.TOP with start alignment. Its modifier is built
            // from modifierBase, Palette.background() and a ComposedModifierFactory, then
            // materialized against this composer before being set on the node.
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            UiModifier fullSize = androidx.compose.foundation.layout.c_2.b(modifierBase);
            UiModifier rootModifier = BackgroundRenderer.composed(
                    androidx.compose.foundation.a_2.b(Palette.background(), fullSize), new ComposedModifierFactory(0));
            ColumnMeasurePolicy rootPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
            int rootHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rootMaterialized = BackgroundRenderer.materialize(rootModifier, composer);
            NodeConstructor rootConstructor = ComposeNodeFactories.nodeConstructor();
            // Each layout node follows the same sequence: startReusableNode, create the node when
            // inserting or reuse the existing one otherwise, then set the measure policy,
            // composition locals, key hash and modifier. Each node opened is later closed by
            // endNode in reverse order; the root's endNode is the second of the final pair.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(rootPolicy, composer, ComposeNodeFactories.measurePolicySetter());
            ComposeRuntime.updateNode(rootLocals, composer, ComposeNodeFactories.localsSetter());
            NodeSetter rootHashSetter = ComposeNodeFactories.keyHashSetter();
            // The key hash is written only on insert or when the remembered hash differs, so an
            // unchanged node is not updated on every pass.
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), rootHash)) {
                LayoutHelpers.setCompositeKeyHash(rootHash, composer, rootHash, rootHashSetter);
            }
            ComposeRuntime.updateNode(rootMaterialized, composer, ComposeNodeFactories.modifierSetter());
            // The top row has start arrangement and centers its children vertically. It holds the
            // back button, the title bar, a weight-1 spacer and the plan badge. horizontalPadding
            // (24) is passed here and reused for the progress row and the bottom column.
            UiModifier topRowBase = androidx.compose.foundation.layout.c_2.c(modifierBase);
            float horizontalPadding = 24;
            UiModifier topRowModifier = androidx.compose.foundation.layout.b_2.e(topRowBase, horizontalPadding, 14);
            VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            RowMeasurePolicy topRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int topRowHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier topRowMaterialized = BackgroundRenderer.materialize(topRowModifier, composer);
            NodeConstructor topRowConstructor = ComposeNodeFactories.nodeConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topRowConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(topRowPolicy, composer, ComposeNodeFactories.measurePolicySetter());
            ComposeRuntime.updateNode(topRowLocals, composer, ComposeNodeFactories.localsSetter());
            NodeSetter topRowHashSetter = ComposeNodeFactories.keyHashSetter();
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), topRowHash)) {
                LayoutHelpers.setCompositeKeyHash(topRowHash, composer, topRowHash, topRowHashSetter);
            }
            ComposeRuntime.updateNode(topRowMaterialized, composer, ComposeNodeFactories.modifierSetter());
            // The back button appears only on steps 1 to 6, matching canGoBack. Each branch opens
            // a replace group with its own key, and the single endReplaceGroup after the if closes
            // whichever one was opened.
            int stepForBack = currentStep(stepState);
            if (1 <= stepForBack && stepForBack < 7) {
                composer.startReplaceGroup(537409194);
                String backLabel = ListFactory.stringResource(R.string.back, composer);
                UiModifier backBox = ListFactory.clip(androidx.compose.foundation.layout.c_2.k(modifierBase, 28, 44),
                        Shapes.pill());
                // buttonRole and the back label are attached through the semantics modifier.
                // StringKeyAction is rebuilt when the localized label string changes.
                SemanticRole buttonRole = new SemanticRole(0);
                boolean backChanged = composer.changedInstance(onboardingPrefs);
                Object backClick = composer.rememberedValue();
                if (backChanged || backClick == empty) {
                    // Mode 0 of PlanCounterAction is the click block for this box. Like the system
                    // back block, it is rebuilt only when onboardingPrefs changes.
                    backClick = new PlanCounterAction(stepState, onboardingPrefs, 0);
                    composer.updateRememberedValue(backClick);
                }
                UiModifier backClickable = androidx.compose.foundation.a_2.d(backBox, false, null, buttonRole, null,
                        (Supplier) backClick, 11);
                boolean labelChanged = composer.changed(backLabel);
                Object backSemantics = composer.rememberedValue();
                if (labelChanged || backSemantics == empty) {
                    backSemantics = new StringKeyAction(backLabel, 0);
                    composer.updateRememberedValue(backSemantics);
                }
                UiModifier backModifier = SemanticsModifiers.semantics(backClickable, (Consumer2) backSemantics);
                LayoutPolicy backPolicy = Boxes.measurePolicy(AlignmentCompanion.CENTER_START, false);
                int backHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap backLocals = composer.getCurrentCompositionLocalMap();
                UiModifier backMaterialized = BackgroundRenderer.materialize(backModifier, composer);
                NodeConstructor backConstructor = ComposeNodeFactories.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(backConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(backPolicy, composer, ComposeNodeFactories.measurePolicySetter());
                ComposeRuntime.updateNode(backLocals, composer, ComposeNodeFactories.localsSetter());
                NodeSetter backHashSetter = ComposeNodeFactories.keyHashSetter();
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), backHash)) {
                    LayoutHelpers.setCompositeKeyHash(backHash, composer, backHash, backHashSetter);
                }
                ComposeRuntime.updateNode(backMaterialized, composer, ComposeNodeFactories.modifierSetter());
                UiModifier arrowModifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 16);
                Object drawArrow = composer.rememberedValue();
                if (drawArrow == empty) {
                    // The arrow drawing block captures nothing, so it is created once and kept.
                    drawArrow = new ComposeLambda(8);
                    composer.updateRememberedValue(drawArrow);
                }
                DividerComponent.draw(arrowModifier, (Consumer2) drawArrow, composer, 54);
                // Closes the back button box; the replace group around it is closed after the if.
                composer.endNode();
            } else {
                composer.startReplaceGroup(529201634);
            }
            composer.endReplaceGroup();
            // CommonUi.AppTitleBar follows the back button, and a spacer with weight 1 takes the
            // width that is left, so the plan badge sits at the row's end.
            CommonUi.AppTitleBar(0, composer);
            Spacers.spacer(WeightModifiers.weight(1.0F), composer);
            // The plan badge shows only on step 7. It is a pill with a 0.14-alpha highlight fill
            // and a 1-wide border at 0.35 alpha, with its two children spaced by badgeVertical
            // (5).
            if (currentStep(stepState) == 7) {
                composer.startReplaceGroup(538217829);
                UiModifier badgeClip = ListFactory.clip(modifierBase, Shapes.pill());
                UiModifier badgeBordered = BorderModifiers.border(androidx.compose.foundation.a_2.b(
                        ColorValue.withAlpha(0.14F, Palette.highlight()), badgeClip), 1,
                        ColorValue.withAlpha(0.35F, Palette.highlight()), Shapes.pill());
                float badgeVertical = 5;
                UiModifier badgeModifier = androidx.compose.foundation.layout.b_2.e(badgeBordered, 10, badgeVertical);
                RowMeasurePolicy badgePolicy = Rows.measurePolicy(Arrangements.spacedBy(badgeVertical),
                        centerVertically, composer, 54);
                int badgeHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                UiModifier badgeMaterialized = BackgroundRenderer.materialize(badgeModifier, composer);
                NodeConstructor badgeConstructor = ComposeNodeFactories.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(badgeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(badgePolicy, composer, ComposeNodeFactories.measurePolicySetter());
                ComposeRuntime.updateNode(badgeLocals, composer, ComposeNodeFactories.localsSetter());
                NodeSetter badgeHashSetter = ComposeNodeFactories.keyHashSetter();
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), badgeHash)) {
                    LayoutHelpers.setCompositeKeyHash(badgeHash, composer, badgeHash, badgeHashSetter);
                }
                ComposeRuntime.updateNode(badgeMaterialized, composer, ComposeNodeFactories.modifierSetter());
                long checkSize = Dimens.textSize(11);
                long badgeColor = Palette.highlight();
                TextWeight extraBold = TextWeight.EXTRA_BOLD;
                // The badge shows a check glyph at size 11 and the badge string at size 12
                // semi-bold, both in Palette.highlight().
                Widgets.text("\u2713", checkSize, badgeColor, WeightDefaults.emphasis(), null, 0L, null, null, 0L, 0,
                        false, 0, null, composer, 3126, 0, 8176);
                Widgets.text(ListFactory.stringResource(R.string.onboarding_plan_badge, composer), Dimens.textSize(12),
                        Palette.highlight(), TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, null,
                        composer, 3120, 0, 8176);
                composer.endNode();
            } else {
                composer.startReplaceGroup(529201634);
            }
            composer.endReplaceGroup();
            // This endNode closes the top row opened before the back button. The badge's own node
            // was already closed inside its branch.
            composer.endNode();
            // The progress bar shows below step 7. It has seven segments of equal weight, one for
            // each step from 0 to 6, spaced 7 apart.
            if (currentStep(stepState) < 7) {
                composer.startReplaceGroup(449715699);
                UiModifier progressModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifierBase), horizontalPadding, 0.0F, 2);
                RowMeasurePolicy progressPolicy = Rows.measurePolicy(Arrangements.spacedBy(7), AlignmentCompanion.TOP,
                        composer, 6);
                int progressHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                UiModifier progressMaterialized = BackgroundRenderer.materialize(progressModifier, composer);
                NodeConstructor progressConstructor = ComposeNodeFactories.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(progressConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(progressPolicy, composer, ComposeNodeFactories.measurePolicySetter());
                ComposeRuntime.updateNode(progressLocals, composer, ComposeNodeFactories.localsSetter());
                NodeSetter progressHashSetter = ComposeNodeFactories.keyHashSetter();
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), progressHash)) {
                    LayoutHelpers.setCompositeKeyHash(progressHash, composer, progressHash, progressHashSetter);
                }
                ComposeRuntime.updateNode(progressMaterialized, composer, ComposeNodeFactories.modifierSetter());
                composer.startReplaceGroup(1625272809);
                // Segments up to and including the current step use the full accent color; later
                // ones use accent at 0.16 alpha. On step 2, segments 0, 1 and 2 are full and 3 to
                // 6 are faded. Each color animation is labelled with its index and uses a tween
                // with duration argument 160, so a step change fades the colors rather than
                // switching them.
                for (int index = 0; index < 7; index++) {
                    ReadableValue segmentColor = ColorAnimations.animateColor(index <= currentStep(stepState)
                            ? Palette.accent() : ColorValue.withAlpha(0.16F, Palette.accent()),
                            AnimationSpecs.tween(160, 0, Easings.standard(), 2),
                            LayoutHelpers.concat("onboarding-progress-", index), composer, 0, 8);
                    UiModifier segmentModifier = ListFactory.clip(androidx.compose.foundation.layout.c_2.d(
                            WeightModifiers.weight(1.0F), 3), Shapes.pill());
                    Boxes.box(androidx.compose.foundation.a_2.b(((ColorValue) segmentColor.getValue()).value,
                            segmentModifier), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(439973670);
            }
            composer.endReplaceGroup();
            Integer currentStepValue = currentStep(stepState);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // contentModifier carries a LayoutWeightElement of 1 with fill true, so the step
            // content takes the height the root column leaves after the top row, the progress bar
            // and the bottom area.
            UiModifier contentModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true));
            Object transition = composer.rememberedValue();
            if (transition == empty) {
                transition = new ComposeLambda(9);
                composer.updateRememberedValue(transition);
            }
            // The current step number is passed as the target, together with the remembered
            // ComposeLambda(9) block and the label "onboarding-step-content". The content lambda
            // wraps OnboardingStepContent, which gets the billing and account state, the banner
            // flag, the credit, login and conversion callbacks, onRetry, the Context, both
            // keyboard cells, accountContent and the step cell.
            androidx.compose.animation.a_2.a(currentStepValue, (f1.q_2) contentModifier, (Consumer2) transition, null,
                    "onboarding-step-content", null,
                    ComposableLambdas.composableLambda(-1160656282,
                            new OnboardingStepContent(playBillingState, accountState, showBanner, freeCredits,
                                    (app.util.functions.Supplier) openLogin, conversionNext, (app.util.functions.Supplier) conversionRetry, onboardingPrefs, hostAwareness,
                                    (app.util.functions.Supplier) onRetry, context, keyboardEnabledState, (app.compose.core.Composable) accountContent, keyboardSelectedState,
                                    stepState), composer), composer, 1597824, 40);
            // The bottom column spaces its children 10 apart. For step 7 it passes 8 instead of 18
            // as the vertical value.
            UiModifier bottomModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifierBase), horizontalPadding,
                    currentStep(stepState) == 7 ? (float) 8 : 18);
            float bottomSpacing = 10;
            ColumnMeasurePolicy bottomPolicy = Columns.measurePolicy(Arrangements.spacedBy(bottomSpacing), start,
                    composer, 6);
            int bottomHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            UiModifier bottomMaterialized = BackgroundRenderer.materialize(bottomModifier, composer);
            NodeConstructor bottomConstructor = ComposeNodeFactories.nodeConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bottomConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(bottomPolicy, composer, ComposeNodeFactories.measurePolicySetter());
            ComposeRuntime.updateNode(bottomLocals, composer, ComposeNodeFactories.localsSetter());
            NodeSetter bottomHashSetter = ComposeNodeFactories.keyHashSetter();
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), bottomHash)) {
                LayoutHelpers.setCompositeKeyHash(bottomHash, composer, bottomHash, bottomHashSetter);
            }
            ComposeRuntime.updateNode(bottomMaterialized, composer, ComposeNodeFactories.modifierSetter());
            // The bottom area depends on the step. Step 4 shows the privacy disclosure, the policy
            // link and the agree button. Other steps below 6 show Continue, and step 7 shows the
            // skip link. Step 6 emits only an empty replace group, so it has no bottom button.
            if (currentStep(stepState) == 4) {
                composer.startReplaceGroup(110592248);
                // The privacy URL is resolved through WebLinks for the "privacy" key with the
                // Context read at the top. UrlOpener is rebuilt when either the Context instance
                // or the resolved URL string changes.
                String privacyUrl = WebLinks.linkFor(context, "privacy");
                UiModifier disclosureModifier = androidx.compose.foundation.layout.c_2.c(modifierBase);
                HorizontalAlignment centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
                ColumnMeasurePolicy disclosurePolicy = Columns.measurePolicy(Arrangements.spacedBy(2),
                        centerHorizontally, composer, 54);
                int disclosureHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap disclosureLocals = composer.getCurrentCompositionLocalMap();
                UiModifier disclosureMaterialized = BackgroundRenderer.materialize(disclosureModifier, composer);
                NodeConstructor disclosureConstructor = ComposeNodeFactories.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(disclosureConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(disclosurePolicy, composer, ComposeNodeFactories.measurePolicySetter());
                ComposeRuntime.updateNode(disclosureLocals, composer, ComposeNodeFactories.localsSetter());
                NodeSetter disclosureHashSetter = ComposeNodeFactories.keyHashSetter();
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), disclosureHash)) {
                    LayoutHelpers.setCompositeKeyHash(disclosureHash, composer, disclosureHash, disclosureHashSetter);
                }
                ComposeRuntime.updateNode(disclosureMaterialized, composer, ComposeNodeFactories.modifierSetter());
                String disclosure = ListFactory.stringResource(R.string.onboarding_privacy_disclosure, composer);
                long disclosureSize = Dimens.textSizeDecimal(12.5);
                long disclosureColor = Palette.secondaryText();
                long disclosureLineHeight = Dimens.textSize(18);
                Widgets.text(disclosure, disclosureSize, disclosureColor, null,
                        androidx.compose.foundation.layout.c_2.c(modifierBase), disclosureLineHeight, null,
                        new TextAlignment(3), 0L, 0, false, 0, null, composer, 221232, 0, 8008);
                SemanticRole linkRole = new SemanticRole(0);
                boolean linkChanged = composer.changedInstance(context) | composer.changed(privacyUrl);
                Object openPolicy = composer.rememberedValue();
                if (linkChanged || openPolicy == empty) {
                    openPolicy = new UrlOpener(0, context, privacyUrl);
                    composer.updateRememberedValue(openPolicy);
                }
                UiModifier linkModifier = androidx.compose.foundation.a_2.d(modifierBase, false, null, linkRole, null,
                        (Supplier) openPolicy, 11);
                ColumnMeasurePolicy linkPolicy = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer,
                        48);
                int linkHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap linkLocals = composer.getCurrentCompositionLocalMap();
                UiModifier linkMaterialized = BackgroundRenderer.materialize(linkModifier, composer);
                NodeConstructor linkConstructor = ComposeNodeFactories.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(linkConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(linkPolicy, composer, ComposeNodeFactories.measurePolicySetter());
                ComposeRuntime.updateNode(linkLocals, composer, ComposeNodeFactories.localsSetter());
                NodeSetter linkHashSetter = ComposeNodeFactories.keyHashSetter();
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), linkHash)) {
                    LayoutHelpers.setCompositeKeyHash(linkHash, composer, linkHash, linkHashSetter);
                }
                ComposeRuntime.updateNode(linkMaterialized, composer, ComposeNodeFactories.modifierSetter());
                Widgets.text(ListFactory.stringResource(R.string.onboarding_privacy_policy_link, composer),
                        Dimens.textSizeDecimal(12.5), Palette.accent(), TextWeight.MEDIUM, null, 0L, null, null, 0L,
                        0, false, 0, null, composer, 3120, 0, 8176);
                UiModifier underline = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(modifierBase, 64), 1);
                // A Box in Palette.accent sits below the link text inside the same column, which
                // centers its children horizontally.
                Boxes.box(androidx.compose.foundation.a_2.b(Palette.accent(), underline), composer, 0);
                // The first endNode closes the link column and the second closes the disclosure
                // column.
                composer.endNode();
                composer.endNode();
                String agreeLabel = ListFactory.stringResource(R.string.onboarding_privacy_agree, composer);
                UiModifier agreeModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifierBase), 50), "onboarding.privacyAgree");
                long agreeColor = Palette.accent();
                // The agree action captures onboardingPrefs, onRetry, the settings, the account,
                // the step cell and both keyboard cells. 131072 under mask 0x70000 is the onRetry
                // slot reading "changed", so a new onRetry also rebuilds the action.
                boolean agreeChanged = composer.changedInstance(onboardingPrefs) | (dirty & 0x70000) == 131072
                        | composer.changedInstance(hostAwareness) | composer.changedInstance(accountState)
                        | composer.changed(keyboardEnabledState);
                Object agreeAction = composer.rememberedValue();
                if (agreeChanged || agreeAction == empty) {
                    PrivacyAgreeAction action = new PrivacyAgreeAction(onboardingPrefs, onRetry, hostAwareness,
                            accountState, stepState, keyboardEnabledState, keyboardSelectedState);
                    composer.updateRememberedValue(action);
                    agreeAction = action;
                }
                // The second argument is fixed to true here, where the Continue button passes
                // canContinue instead.
                CommonUi.PrimaryButton(agreeLabel, true, agreeModifier, agreeColor, (Supplier) agreeAction, composer,
                        432, 0);
                composer.endReplaceGroup();
            } else if (currentStep(stepState) < 6) {
                composer.startReplaceGroup(112365076);
                String continueLabel = ListFactory.stringResource(R.string.intro_continue, composer);
                // canContinue is false only on step 5, and there only until the keyboard is both
                // enabled and selected. For example, enabled true with selected false still gives
                // false, while on steps 0 to 3 the flags are ignored.
                boolean canContinue = currentStep(stepState) != 5
                        || (Boolean) keyboardEnabledState.getValue() && (Boolean) keyboardSelectedState.getValue();
                UiModifier continueModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifierBase), 50);
                long continueColor = Palette.accent();
                boolean nextChanged = composer.changedInstance(onboardingPrefs);
                Object nextAction = composer.rememberedValue();
                if (nextChanged || nextAction == empty) {
                    // Mode 1 of PlanCounterAction is the Continue block. It shares its class with
                    // the two back blocks and is likewise rebuilt only when onboardingPrefs
                    // changes.
                    nextAction = new PlanCounterAction(stepState, onboardingPrefs, 1);
                    composer.updateRememberedValue(nextAction);
                }
                CommonUi.PrimaryButton(continueLabel, canContinue, continueModifier, continueColor,
                        (Supplier) nextAction, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                // This branch is reached for steps 6 and 7, and only step 7 shows the skip link.
                if (currentStep(stepState) > 6) {
                    composer.startReplaceGroup(112654399);
                    UiModifier skipBox = androidx.compose.foundation.layout.c_2.c(modifierBase);
                    LayoutPolicy skipBoxPolicy = Boxes.measurePolicy(AlignmentCompanion.CENTER, false);
                    int skipBoxHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                    LocalMap skipBoxLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier skipBoxMaterialized = BackgroundRenderer.materialize(skipBox, composer);
                    NodeConstructor skipBoxConstructor = ComposeNodeFactories.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(skipBoxConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(skipBoxPolicy, composer, ComposeNodeFactories.measurePolicySetter());
                    ComposeRuntime.updateNode(skipBoxLocals, composer, ComposeNodeFactories.localsSetter());
                    NodeSetter skipBoxHashSetter = ComposeNodeFactories.keyHashSetter();
                    if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), skipBoxHash)) {
                        LayoutHelpers.setCompositeKeyHash(skipBoxHash, composer, skipBoxHash, skipBoxHashSetter);
                    }
                    ComposeRuntime.updateNode(skipBoxMaterialized, composer, ComposeNodeFactories.modifierSetter());
                    UiModifier skipClip = ListFactory.clip(modifierBase, Shapes.rounded(bottomSpacing));
                    // The skip action captures the same values as the plan-step back action, so it
                    // is rebuilt under the same conditions: a new settings or account instance, a
                    // replaced enabled cell, or a changed c2Placeholders callback.
                    boolean skipChanged = composer.changedInstance(hostAwareness)
                            | composer.changedInstance(accountState) | composer.changed(keyboardEnabledState)
                            | planCallbackBits == 8388608;
                    Object skipAction = composer.rememberedValue();
                    if (skipChanged || skipAction == empty) {
                        FreeCreditsAction action = new FreeCreditsAction(c2Placeholders, freeCreditsState,
                                hostAwareness, accountState, stepState, keyboardEnabledState, keyboardSelectedState,
                                0);
                        composer.updateRememberedValue(action);
                        skipAction = action;
                    }
                    UiModifier skipModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.d(skipClip,
                                    false, null, null, null, (Supplier) skipAction, 15), 12, 6),
                            "onboarding.startWithFreeCredits");
                    LayoutPolicy skipTextPolicy = Boxes.measurePolicy(AlignmentCompanion.TOP_START, false);
                    int skipTextHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
                    LocalMap skipTextLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier skipTextMaterialized = BackgroundRenderer.materialize(skipModifier, composer);
                    NodeConstructor skipTextConstructor = ComposeNodeFactories.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(skipTextConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(skipTextPolicy, composer, ComposeNodeFactories.measurePolicySetter());
                    ComposeRuntime.updateNode(skipTextLocals, composer, ComposeNodeFactories.localsSetter());
                    NodeSetter skipTextHashSetter = ComposeNodeFactories.keyHashSetter();
                    if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), skipTextHash)) {
                        LayoutHelpers.setCompositeKeyHash(skipTextHash, composer, skipTextHash, skipTextHashSetter);
                    }
                    ComposeRuntime.updateNode(skipTextMaterialized, composer, ComposeNodeFactories.modifierSetter());
                    // The skip label uses size 13.5 and the secondary text color, in medium
                    // weight.
                    Widgets.text(ListFactory.stringResource(R.string.onboarding_plan_skip, composer),
                            Dimens.textSizeDecimal(13.5), Palette.secondaryText(), TextWeight.MEDIUM, null, 0L, null,
                            null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(94193744);
                }
                composer.endReplaceGroup();
            }
            // These two endNode calls close the bottom column and then the root column, the last
            // nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it stores a SettingsScreenHost holding every argument
        // and both changed words. That block is what re-invokes the screen when only this group
        // must recompose.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenHost(hostAwareness, onboardingPrefs, accountState, enabled, onDismiss,
                    onRetry, c1Placeholder, c2Placeholders, playBillingState, showBanner, freeCredits, openLogin,
                    conversionRetry, conversionNext, conversionFinish, accountContent, changed, changed1));
        }
    }

    /**
     * Sends one ONBOARDING_ACTION event for the ANDROID_APP platform. It takes the step, keyboard
     * and readiness properties from analyticsProperties and adds the action name under the
     * ONBOARDING_ACTION key. The auth state is "signed_in" when the account has an email and
     * "anonymous" otherwise.
     */
    public static final void trackOnboardingAction(AppSettings settings, AccountState accountState,
            t0.x0_2 stepState, t0.x0_2 keyboardEnabledState, t0.x0_2 keyboardSelectedState,
            String onboardingAction) {
        ProductAnalytics analytics = ProductAnalytics.INSTANCE;
        String authState = accountState.email != null ? "signed_in" : "anonymous";
        Map properties = analyticsProperties(settings, accountState, stepState, keyboardEnabledState,
                keyboardSelectedState);
        FloatPoint actionEntry = new FloatPoint(AnalyticsParam.ONBOARDING_ACTION, onboardingAction);
        boolean empty = properties.isEmpty();
        Object value = actionEntry.second;
        Object key = actionEntry.first;
        Map withAction;
        // An empty property map is replaced by a single-entry map. Otherwise the properties are
        // copied into a LinkedHashMap, so the action follows the existing entries in their order
        // and the map from analyticsProperties is not modified.
        if (empty) {
            withAction = Collections.singletonMap(key, value);
        } else {
            AbstractMap copy = new LinkedHashMap<>(properties);
            copy.put(key, value);
            withAction = copy;
        }
        analytics.track(AnalyticsEvent.ONBOARDING_ACTION, ClientPlatform.ANDROID_APP, settings, authState, withAction);
    }

    /**
     * Updates the in-memory step first, so readers of the cell see the new value, then stores it
     * through onboardingPrefs with bounds 0..6. Passing 7 shows the plan step now, but the stored
     * value that is restored later is 6 at most.
     */
    public static final void setStep(AppSettings2 onboardingPrefs, StateCell stepState, int step) {
        stepState.setValue(step);
        onboardingPrefs.setOnboardingStep(ListFactory.clamp(step, 0, 6));
    }

    /**
     * Reads the step cell as a Number. A cell holding any other type fails with
     * ClassCastException, and a null value fails with NullPointerException.
     */
    public static final int currentStep(t0.x0_2 stepState) {
        return ((Number) stepState.getValue()).intValue();
    }

    /**
     * Builds six analytics properties in a fixed order: the step name, keyboard enabled and
     * selected as "true" or "false", full access, AI consent from settings.consentGranted, and
     * service readiness. The booleans are unboxed from the cells, so a null cell value fails here.
     */
    public static final Map analyticsProperties(AppSettings settings, AccountState accountState,
            t0.x0_2 stepState, t0.x0_2 keyboardEnabledState, t0.x0_2 keyboardSelectedState) {
        FloatPoint[] entries = new FloatPoint[6];
        // For example, step 7 gives index 7 and "plan_showcase". The bounds 0 and 7 match the
        // eight names in stepKeys.
        int stepIndex = ListFactory.clamp(currentStep(stepState), 0, 7);
        Object stepKey = stepKeys.get(stepIndex);
        entries[0] = new FloatPoint(AnalyticsParam.ONBOARDING_STEP, stepKey);
        String enabledValue = String.valueOf(((Boolean) keyboardEnabledState.getValue()).booleanValue());
        entries[1] = new FloatPoint(AnalyticsParam.KEYBOARD_ENABLED, enabledValue);
        String selectedValue = String.valueOf(((Boolean) keyboardSelectedState.getValue()).booleanValue());
        entries[2] = new FloatPoint(AnalyticsParam.KEYBOARD_SELECTED, selectedValue);
        // Full access is always sent as "not_applicable" from this screen.
        entries[3] = new FloatPoint(AnalyticsParam.FULL_ACCESS, "not_applicable");
        String consentValue = String.valueOf(settings.consentGranted);
        entries[4] = new FloatPoint(AnalyticsParam.AI_CONSENT, consentValue);
        // Readiness is "true" when ErrorClassifier.classify on the SetupSignals from
        // buildScreenState equals ReadyState.READY. The enabled cell's value serves as the
        // keyboard flag.
        String readyValue = String.valueOf(ErrorClassifier.classify(buildScreenState(settings, accountState,
                ((Boolean) keyboardEnabledState.getValue()).booleanValue())).equals(ReadyState.READY));
        entries[5] = new FloatPoint(AnalyticsParam.SERVICE_READY, readyValue);
        return MapUtils.mapOf(entries);
    }

    /**
     * Draws a single headline in the accent color, bold, at size 32 with line height 40. Only the
     * text argument has a slot: 4 if it changed and 2 if not, and dirty & 0xe forwards that slot
     * to Widgets.text.
     */
    public static final void headlineText(String text, ComposeContext composer, int changed) {
        composer.startRestartGroup(1858247952);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // The body is skipped only when bit 0 is clear and the text slot reads "equal" (2).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long size = Dimens.textSize(32);
            long color = Palette.accent();
            TextWeight bold = TextWeight.BOLD;
            long lineHeight = Dimens.textSize(40);
            Widgets.text(text, size, color, bold, androidx.compose.foundation.layout.c_2.a, lineHeight, null, null,
                    0L, 0, false, 0, null, composer, dirty & 0xe | 0x36c30, 0, 8128);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a FilterFactory holding the text and the original changed
            // value, so recomposing this group calls it again with the same argument.
            scope.block = new FilterFactory(text, changed, 0);
        }
    }

    /**
     * Shows CommonUi.ContentBox with Widgets.headerContent. With no parameters, changed alone
     * decides, and the body may be skipped only when changed is 0.
     */
    public static final void loadingIndicator(int changed, ComposeContext composer) {
        composer.startRestartGroup(1535241760);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            CommonUi.ContentBox(null, 0, Widgets.headerContent, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value for the next call of this group.
            scope.block = new RestartLambda(changed, 9);
        }
    }

    /**
     * Draws one animated demo card. cardIndex (0, 1 or 2) picks the action, working, done,
     * source-caption and result-caption strings from three-entry lists. cardDataPair.first is the
     * source text and .second the result text, both cast to String. Three remembered int holders
     * hold the phase, the revealed count and the run counter. The start action receives the run
     * holder, and the run block receives the phase and revealed holders. The layout reads them to
     * choose spinner or icon, label, press scale and how much result text to show.
     */
    public static final void demoCard(int cardIndex, FloatPoint cardDataPair, ComposeContext composer, int changed) {
        composer.startRestartGroup(1726013259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInt(cardIndex) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changed(cardDataPair) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            // Phase values as read in this method: 0 and 1 show the action label, 1 also sets the
            // press target to 0.9 and draws the cursor, 2 shows the spinner and working label, and
            // any higher value shows the done label.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (remembered == empty) {
                remembered = new MutableStateHolder(0);
                composer.updateRememberedValue(remembered);
            }
            MutableStateHolder phaseState = (MutableStateHolder) remembered;
            Object rememberedRevealed = composer.rememberedValue();
            if (rememberedRevealed == empty) {
                rememberedRevealed = new MutableStateHolder(0);
                composer.updateRememberedValue(rememberedRevealed);
            }
            MutableStateHolder revealedState = (MutableStateHolder) rememberedRevealed;
            Object rememberedRuns = composer.rememberedValue();
            if (rememberedRuns == empty) {
                rememberedRuns = new MutableStateHolder(0);
                composer.updateRememberedValue(rememberedRuns);
            }
            MutableStateHolder runState = (MutableStateHolder) rememberedRuns;
            // cardIndex picks from each list in the same order: 0 convert, 1 polish, 2 explain. An
            // index outside 0..2 has no entry in these lists.
            String actionLabel = ListFactory.stringResource(((Number) ListFactory.listOf(new Integer[]{
                    R.string.ime_action_convert, R.string.ime_action_polish, R.string.ime_action_explain})
                    .get(cardIndex)).intValue(), composer);
            String workingLabel = ListFactory.stringResource(((Number) ListFactory.listOf(new Integer[]{
                    R.string.demo_converting, R.string.demo_polishing, R.string.demo_explaining})
                    .get(cardIndex)).intValue(), composer);
            String doneLabel = ListFactory.stringResource(((Number) ListFactory.listOf(new Integer[]{
                    R.string.demo_converted, R.string.demo_polished, R.string.demo_explained})
                    .get(cardIndex)).intValue(), composer);
            String completeDescription = ListFactory.stringResource(R.string.demo_complete, composer);
            String playingDescription = ListFactory.stringResource(R.string.demo_playing, composer);
            // The press scale animates toward 0.9 while the phase is 1 and toward 1.0 otherwise,
            // with tween duration argument 180. PressScaleLayer receives the animated value object
            // and is rebuilt when that object changes.
            ReadableValue pressScale = FloatAnimations.animateFloat(phaseState.getIntValue() == 1 ? 0.9F : 1.0F,
                    AnimationSpecs.tween(180, 0, null, 6), "demoPress", composer, 3120);
            Integer runKey = runState.getIntValue();
            // (dirtyAll & 0x70) == 32 means the cardDataPair slot reads "changed". A new pair
            // rebuilds the run block that holds it together with the revealed and phase holders.
            boolean pairChanged = (dirtyAll & 0x70) == 32;
            Object runEffect = composer.rememberedValue();
            if (pairChanged || runEffect == empty) {
                androidx.lifecycle.m0_2 demoRun = new androidx.lifecycle.m0_2(cardDataPair, revealedState, phaseState,
                        null, 4);
                composer.updateRememberedValue(demoRun);
                runEffect = demoRun;
            }
            // The run block is keyed on the run counter's current value, so each new counter value
            // gives the effect a new key. The block object itself is replaced only when the pair
            // changes.
            ComposeRuntime.sideEffect(runKey, composer, (BinaryFunction) runEffect);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float cardPadding = 24;
            // The outer card column is clipped to a rounded shape of radius 24 and tinted with
            // accent at 0.09 alpha. Its inner column gets the "onboarding.featureDemo" string and
            // the semantics block.
            UiModifier cardClip = ListFactory.clip(fillWidth, Shapes.rounded(cardPadding));
            long cardColor = ColorValue.withAlpha(0.09F, Palette.accent());
            PlainShape rectangle = Colors.RECTANGLE;
            UiModifier cardModifier = androidx.compose.foundation.a_2.a(cardClip, cardColor, rectangle);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = AlignmentCompanion.START;
            ColumnMeasurePolicy cardPolicy = Columns.measurePolicy(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentCompositionLocalMap();
            UiModifier cardMaterialized = BackgroundRenderer.materialize(cardModifier, composer);
            NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeRuntime.updateNode(cardPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeRuntime.updateNode(cardLocals, composer, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), cardHash)) {
                LayoutHelpers.setCompositeKeyHash(cardHash, composer, cardHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeRuntime.updateNode(cardMaterialized, composer, setModifier);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            UiModifier innerModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.b_2.d(modifierBase, cardPadding), "onboarding.featureDemo");
            // The semantics block receives both description strings and the phase holder, and is
            // rebuilt when either localized string changes. The holder is passed rather than its
            // value, so a phase change does not need a rebuild here.
            boolean descriptionsChanged = composer.changed(completeDescription) | composer.changed(playingDescription);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionsChanged || semanticsBlock == empty) {
                semanticsBlock = new IndexedCallback((Object) completeDescription, (Object) playingDescription,
                        (Object) phaseState, 7);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier innerSemantics = SemanticsModifiers.semantics(innerModifier, (Consumer2) semanticsBlock);
            ColumnMeasurePolicy innerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentCompositionLocalMap();
            UiModifier innerMaterialized = BackgroundRenderer.materialize(innerSemantics, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(innerPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(innerLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), innerHash)) {
                LayoutHelpers.setCompositeKeyHash(innerHash, composer, innerHash, setKeyHash);
            }
            ComposeRuntime.updateNode(innerMaterialized, composer, setModifier);
            Widgets.text(ListFactory.stringResource(((Number) ListFactory.listOf(new Integer[]{R.string.demo_input,
                    R.string.demo_original, R.string.demo_selected}).get(cardIndex)).intValue(), composer),
                    Dimens.textSize(12), Palette.secondaryText(), null, null, 0L, null, null, 0L, 0, false, 0, null,
                    composer, 48, 0, 8184);
            Object first = cardDataPair.first;
            Object second = cardDataPair.second;
            String sourceText = (String) first;
            long sourceSize = Dimens.textSize(18);
            long sourceColor = Palette.accent();
            float labelGap = 9;
            // On the explain card (index 2), once the phase is above 0, the source text gets a
            // rounded background in accent at 0.25 alpha. Other cards, and phase 0, chain
            // modifierBase instead.
            Widgets.text(sourceText, sourceSize, sourceColor, null,
                    androidx.compose.foundation.layout.b_2.h(modifierBase, 0.0F, labelGap, 0.0F, 0.0F, 13)
                            .then(cardIndex == 2 && phaseState.getIntValue() > 0
                                    ? androidx.compose.foundation.a_2.a(modifierBase,
                                            ColorValue.withAlpha(0.25F, Palette.accent()), Shapes.rounded(5))
                                    : modifierBase),
                    Dimens.textSize(27), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8136);
            UiModifier actionAreaModifier = androidx.compose.foundation.layout.b_2.f(modifierBase, 0.0F, 28, 1);
            BoxAlignment topStart = AlignmentCompanion.TOP_START;
            LayoutPolicy actionAreaPolicy = Boxes.measurePolicy(topStart, false);
            int actionAreaHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionAreaLocals = composer.currentCompositionLocalMap();
            UiModifier actionAreaMaterialized = BackgroundRenderer.materialize(actionAreaModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(actionAreaPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(actionAreaLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), actionAreaHash)) {
                LayoutHelpers.setCompositeKeyHash(actionAreaHash, composer, actionAreaHash, setKeyHash);
            }
            ComposeRuntime.updateNode(actionAreaMaterialized, composer, setModifier);
            UiModifier actionButton = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 44, Float.NaN), "onboarding.demoAction");
            boolean scaleChanged = composer.changed(pressScale);
            Object scaleLayer = composer.rememberedValue();
            if (scaleChanged || scaleLayer == empty) {
                scaleLayer = new PressScaleLayer(pressScale, 0);
                composer.updateRememberedValue(scaleLayer);
            }
            UiModifier actionBackground = androidx.compose.foundation.a_2.a(ListFactory.clip(
                    androidx.compose.ui.graphics.a_2.a(actionButton, (Consumer2) scaleLayer), Shapes.CIRCLE),
                    Palette.accent(), rectangle);
            SemanticRole buttonRole = new SemanticRole(0);
            // DemoStartAction captures only the run holder, which is created once, so it is
            // remembered without keys.
            Object startDemo = composer.rememberedValue();
            if (startDemo == empty) {
                startDemo = new DemoStartAction(runState, 0);
                composer.updateRememberedValue(startDemo);
            }
            UiModifier actionPadded = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.d(
                    actionBackground, false, null, buttonRole, null, (Supplier) startDemo, 11), 18, 10);
            float iconGap = 8;
            RowMeasurePolicy actionPolicy = Rows.measurePolicy(Arrangements.spacedBy(iconGap),
                    AlignmentCompanion.CENTER_VERTICALLY, composer, 54);
            int actionHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionLocals = composer.currentCompositionLocalMap();
            UiModifier actionMaterialized = BackgroundRenderer.materialize(actionPadded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(actionPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(actionLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), actionHash)) {
                LayoutHelpers.setCompositeKeyHash(actionHash, composer, actionHash, setKeyHash);
            }
            ComposeRuntime.updateNode(actionMaterialized, composer, setModifier);
            // Phase 2 shows the spinner in place of the icon. The two branches use distinct
            // replace-group keys, so moving between phases swaps the content rather than reusing
            // it.
            if (phaseState.getIntValue() == 2) {
                composer.startReplaceGroup(-1625366590);
                Widgets.spinner(Palette.background(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1625363463);
                UiModifier iconModifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 17);
                // (dirtyAll & 0xe) == 4 means cardIndex changed, which rebuilds the icon painter
                // that holds it. The phase holder is passed as an object, so phase changes need no
                // rebuild here.
                boolean indexChanged = (dirtyAll & 0xe) == 4;
                Object drawIcon = composer.rememberedValue();
                if (indexChanged || drawIcon == empty) {
                    drawIcon = new ActionIconPainter(cardIndex, 1, phaseState);
                    composer.updateRememberedValue(drawIcon);
                }
                DividerComponent.draw(iconModifier, (Consumer2) drawIcon, composer, 6);
                composer.end(false);
            }
            // The label depends on the phase: below 2 the action label, exactly 2 the working
            // label, above 2 the done label. For example, phase 3 shows doneLabel.
            Widgets.text(phaseState.getIntValue() < 2 ? actionLabel
                    : phaseState.getIntValue() == 2 ? workingLabel : doneLabel, Dimens.textSize(14),
                    Palette.background(), TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, null, composer,
                    3120, 0, 8176);
            // end(true) closes the button row node. The cursor group that follows still sits
            // inside the action area box.
            composer.end(true);
            // During phase 1, a cursor drawn by ComposeLambda(10) is placed with CENTER_END
            // alignment in the action area, with iconGap passed as its offsets and 30 as its size.
            if (phaseState.getIntValue() == 1) {
                composer.startReplaceGroup(-1232087680);
                BoxAlignment centerEnd = AlignmentCompanion.CENTER_END;
                UiModifier cursorModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.b_2.c(
                                androidx.compose.foundation.layout.a_2.a.a(modifierBase, centerEnd), iconGap, iconGap),
                        30);
                Object drawCursor = composer.rememberedValue();
                if (drawCursor == empty) {
                    drawCursor = new ComposeLambda(10);
                    composer.updateRememberedValue(drawCursor);
                }
                DividerComponent.draw(cursorModifier, (Consumer2) drawCursor, composer, 48);
            } else {
                composer.startReplaceGroup(425790277);
            }
            // end(false) closes the cursor replace group, and end(true) closes the action area
            // box.
            composer.end(false);
            composer.end(true);
            // A thin Box in accent at 0.2 alpha separates the action area from the result caption.
            Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(fillWidth, 1),
                    ColorValue.withAlpha(0.2F, Palette.accent()), rectangle), composer, 0);
            Widgets.text(ListFactory.stringResource(((Number) ListFactory.listOf(new Integer[]{R.string.demo_result,
                    R.string.demo_polished_label, R.string.demo_explanation}).get(cardIndex)).intValue(), composer),
                    Dimens.textSize(12), Palette.secondaryText(), null,
                    androidx.compose.foundation.layout.b_2.h(modifierBase, 0.0F, 20, 0.0F, labelGap, 5), 0L, null,
                    null, 0L, 0, false, 0, null, composer, 24624, 0, 8168);
            LayoutPolicy resultPolicy = Boxes.measurePolicy(topStart, false);
            int resultHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap resultLocals = composer.currentCompositionLocalMap();
            UiModifier resultMaterialized = BackgroundRenderer.materialize(modifierBase, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(resultPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(resultLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), resultHash)) {
                LayoutHelpers.setCompositeKeyHash(resultHash, composer, resultHash, setKeyHash);
            }
            ComposeRuntime.updateNode(resultMaterialized, composer, setModifier);
            String resultText = (String) second;
            long resultSize = Dimens.textSize(18);
            long resultColor = Palette.accent();
            long resultLineHeight = Dimens.textSize(27);
            // The invisible full text reserves the final size while the revealed part is drawn over it.
            UiModifier hiddenModifier = ModifierExtensions.alpha(modifierBase, 0.0F);
            Object clearSemantics = composer.rememberedValue();
            if (clearSemantics == empty) {
                clearSemantics = new ComposeLambda(11);
                composer.updateRememberedValue(clearSemantics);
            }
            Consumer2 clearBlock = (Consumer2) clearSemantics;
            // The hidden copy's semantics are cleared and replaced with whatever the
            // ClearAndSetSemanticsElement block sets. As a result, only the visible text below
            // contributes its own content to accessibility.
            Widgets.text(resultText, resultSize, resultColor, null,
                    hiddenModifier.then(new ClearAndSetSemanticsElement(clearBlock)), resultLineHeight, null, null,
                    0L, 0, false, 0, null, composer, 196656, 0, 8136);
            // The revealed length comes from revealedState. StringUtil.formatCount gets the full
            // result text and that count. Both texts use size 18 and line height 27, so the
            // visible part lines up with the hidden one.
            Widgets.text(StringUtil.formatCount(resultText, revealedState.getIntValue()), Dimens.textSize(18),
                    Palette.accent(), null, null, Dimens.textSize(27), null, null, 0L, 0, false, 0, null, composer,
                    196656, 0, 8152);
            // The three end(true) calls close the result box, the inner column and the outer card
            // column, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchComposable keeps cardIndex, the pair and changed, so this card can be
            // recomposed on its own.
            scope.block = new DispatchComposable(cardIndex, cardDataPair, changed);
        }
    }

    /** Fills a rectangle whose position and size are given as fractions of the drawing area. */
    public static final void drawInsetRect(DrawingScope scope, float alpha, float leftFraction, float topFraction,
            float widthFraction, float heightFraction) {
        long color = Palette.background();
        // scope.size() packs the width into the high 32 bits and the height into the low 32 bits
        // as float bit patterns. The left and width fractions scale the width, and the top and
        // height fractions scale the height.
        float left = Float.intBitsToFloat((int) (scope.size() >> 32)) * leftFraction;
        float top = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * topFraction;
        // topLeft is repacked the same way, with x high and y low. Masking with 0xffffffffL keeps
        // a negative y bit pattern from spreading into the high half.
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (scope.size() >> 32)) * widthFraction;
        float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * heightFraction;
        // For example, a 200 by 100 area with fractions 0.1, 0.2, 0.5 and 0.25 draws in
        // Palette.background() from (20, 20) with size 100 by 25, at the given alpha.
        DrawingScope.drawRect(scope, color, topLeft,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, alpha,
                480);
    }

    /**
     * Shows the plan title and a ContentBox holding BalanceCard. BalanceCard gets the reveal
     * progress, billing state, period, pending flag, provider and the three callbacks. The title
     * style holder spans sizes 18 to 25 in steps of 0.5, with 25 as the base font size and 31 as
     * the line height.
     */
    public static final void planHeader(PlayBillingState playBillingState, BillingProvider billingProvider,
            Period period, boolean purchasePending, float topOffset, float bottomOffset, float revealProgress,
            Consumer2 onPeriodSelected, Supplier onPurchase, Consumer2 onProviderSelected, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(1726370659);
        // A null provider or period is compared as ordinal -1. A switch between null and the first
        // constant (ordinal 0) therefore still counts as a change.
        int dirty = changed | (composer.changedInstance(playBillingState) ? 32 : 16)
                | (composer.changedInt(billingProvider == null ? -1 : billingProvider.ordinal()) ? 256 : 128)
                | (composer.changedInt(period != null ? period.ordinal() : -1) ? 2048 : 1024)
                | (composer.changedBoolean(purchasePending) ? 16384 : 8192)
                | (composer.changedFloat(revealProgress) ? 8388608 : 4194304)
                | (composer.changedInstance(onPeriodSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onPurchase) ? 536870912 : 268435456);
        int dirty1 = composer.changedInstance(onProviderSelected) ? 4 : 2;
        // The body also runs when the onProviderSelected slot in dirty1 does not read "equal".
        if (composer.shouldExecute(dirty & 1, (0x12402493 & dirty) != 306193554 || (dirty1 & 3) != 2)) {
            String title = ListFactory.stringResource(R.string.onboarding_plan_title, composer);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            long minSize = Dimens.textSize(18);
            long maxSize = Dimens.textSize(25);
            long sizeStep = Dimens.textSizeDecimal(0.5);
            TextStyleHolder autoSize = new TextStyleHolder(minSize, maxSize, sizeStep);
            long fontSize = Dimens.textSize(25);
            TextWeight bold = TextWeight.BOLD;
            long lineHeight = Dimens.textSize(31);
            long color = Palette.accent();
            BasicTexts.basicText(title, fillWidth,
                    new TextStyleSpec(color, fontSize, bold, null, 0L, 0, lineHeight, 16646136), null, 0, false, 1,
                    0, null, autoSize, composer, 1769520, 408);
            CommonUi.ContentBox(null, 24, ComposableLambdas.composableLambda(-724914072,
                    new BalanceCard(revealProgress, playBillingState, period, purchasePending,
                            billingProvider, onPeriodSelected, onPurchase, onProviderSelected), composer), composer,
                    432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusPanelLambda(playBillingState, billingProvider, period, purchasePending,
                    topOffset, bottomOffset, revealProgress, onPeriodSelected, onPurchase, onProviderSelected,
                    changed);
        }
    }

    /**
     * Draws the privacy step body: a headline, then a dark hero card holding a row of letter keys,
     * a caret, a convert chip, a divider and a title. Below it come two equal-width badge cards
     * and a consent card. The consent card's modifier gets the analytics consent flag and an
     * IndexedLambda holding onboardingPrefs and onConsentChanged.
     */
    public static final void privacyContent(AppSettings settings, AppSettings2 onboardingPrefs,
            Supplier onConsentChanged, ComposeContext composer, int changed) {
        PlainShape rectangle = Colors.RECTANGLE;
        BoxAlignment center = AlignmentCompanion.CENTER;
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        HorizontalAlignment start = AlignmentCompanion.START;
        composer.startRestartGroup(-1000129363);
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2)
                | (composer.changedInstance(onboardingPrefs) ? 32 : 16)
                | (composer.changedInstance(onConsentChanged) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // darkCard is one fixed color used both for the hero background and for the chip's
            // text, so editing it changes both together.
            long darkCard = Colors.fromArgb(4279769115L);
            float cardRadius = 22;
            RoundedShape heroShape = Shapes.rounded(cardRadius);
            RoundedShape cardShape = Shapes.rounded(cardRadius);
            RoundedShape iconShape = Shapes.rounded(9);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // sectionSpacing (12) spaces the root column and the badge row, and is also passed
            // when building the chip modifier.
            float sectionSpacing = 12;
            ColumnMeasurePolicy rootPolicy = Columns.measurePolicy(Arrangements.spacedBy(sectionSpacing), start,
                    composer, 6);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentCompositionLocalMap();
            UiModifier rootModifier = BackgroundRenderer.materialize(fillWidth, composer);
            NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeRuntime.updateNode(rootPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeRuntime.updateNode(rootLocals, composer, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), rootHash)) {
                LayoutHelpers.setCompositeKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeRuntime.updateNode(rootModifier, composer, setModifier);
            String headline = ListFactory.stringResource(R.string.onboarding_privacy_headline, composer);
            long headlineSize = Dimens.textSize(32);
            long headlineColor = Palette.accent();
            TextWeight headlineWeight = TextWeight.BOLD;
            long headlineLineHeight = Dimens.textSize(38);
            Widgets.text(headline, headlineSize, headlineColor, headlineWeight,
                    androidx.compose.foundation.layout.b_2.h(fillWidth, 0.0F, 0.0F, 0.0F, 8, 7), headlineLineHeight,
                    null, null, 0L, 0, false, 0, null, composer, 224304, 0, 8128);
            // The hero card is fillWidth clipped to radius 22, filled with darkCard, with
            // cardPadding (20) passed to the outer modifier.
            UiModifier heroBackground = androidx.compose.foundation.a_2.a(ListFactory.clip(fillWidth, heroShape),
                    darkCard, rectangle);
            float cardPadding = 20;
            UiModifier heroPadded = androidx.compose.foundation.layout.b_2.d(heroBackground, cardPadding);
            ColumnMeasurePolicy heroPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
            int heroHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap heroLocals = composer.currentCompositionLocalMap();
            UiModifier heroMaterialized = BackgroundRenderer.materialize(heroPadded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(heroPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(heroLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), heroHash)) {
                LayoutHelpers.setCompositeKeyHash(heroHash, composer, heroHash, setKeyHash);
            }
            ComposeRuntime.updateNode(heroMaterialized, composer, setModifier);
            RowMeasurePolicy inputRowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                    composer, 54);
            int inputRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap inputRowLocals = composer.currentCompositionLocalMap();
            UiModifier inputRowMaterialized = BackgroundRenderer.materialize(fillWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(inputRowPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(inputRowLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), inputRowHash)) {
                LayoutHelpers.setCompositeKeyHash(inputRowHash, composer, inputRowHash, setKeyHash);
            }
            ComposeRuntime.updateNode(inputRowMaterialized, composer, setModifier);
            float keyGap = 4;
            RowMeasurePolicy keysPolicy = Rows.measurePolicy(Arrangements.spacedBy(keyGap), centerVertically,
                    composer, 54);
            int keysHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap keysLocals = composer.currentCompositionLocalMap();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            UiModifier keysMaterialized = BackgroundRenderer.materialize(modifierBase, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(keysPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(keysLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keysHash)) {
                LayoutHelpers.setCompositeKeyHash(keysHash, composer, keysHash, setKeyHash);
            }
            ComposeRuntime.updateNode(keysMaterialized, composer, setModifier);
            composer.startReplaceGroup(1107413137);
            // Each letter gets its own box with corner radius 7, a 0.09 white fill and a 0.14
            // white border, and monospace white text. The loop runs inside replace group
            // 1107413137, which the end(false) after the loop closes.
            for (String letter : (List<String>) ListFactory.listOf(new String[]{"n", "i", "h", "a", "o"})) {
                RoundedShape keyShape = Shapes.rounded(7);
                UiModifier keyClip = ListFactory.clip(androidx.compose.foundation.layout.c_2.k(modifierBase, 26, 28),
                        keyShape);
                long white = ColorValue.WHITE;
                UiModifier keyModifier = BorderModifiers.border(androidx.compose.foundation.a_2.a(keyClip,
                        ColorValue.withAlpha(0.09F, white), rectangle), 1, ColorValue.withAlpha(0.14F, white),
                        keyShape);
                LayoutPolicy keyPolicy = Boxes.measurePolicy(center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap keyLocals = composer.currentCompositionLocalMap();
                UiModifier keyMaterialized = BackgroundRenderer.materialize(keyModifier, composer);
                NodeConstructor keyConstructor = ComposeNodeFactories.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(keyConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(keyPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
                ComposeRuntime.updateNode(keyLocals, composer, ComposeNodeFactories.SET_LOCALS);
                NodeSetter keyHashSetter = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                    LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeRuntime.updateNode(keyMaterialized, composer, ComposeNodeFactories.SET_MODIFIER);
                Widgets.text(letter, Dimens.textSize(13), white, TextWeight.SEMI_BOLD, null, 0L,
                        FontFamilies.MONOSPACE, null, 0L, 0, false, 0, null, composer, 3504, 0, 8112);
                // Closes the current letter's box before the next one opens.
                composer.end(true);
            }
            composer.end(false);
            float caretWidth = 2;
            UiModifier caretPadding = androidx.compose.foundation.layout.b_2.h(modifierBase, caretWidth, 0.0F, 0.0F,
                    0.0F, 14);
            float rowInset = 16;
            UiModifier caretSize = androidx.compose.foundation.layout.c_2.k(caretPadding, caretWidth, rowInset);
            RoundedShape circle = Shapes.CIRCLE;
            UiModifier caretClip = ListFactory.clip(caretSize, circle);
            long white = ColorValue.WHITE;
            Boxes.box(androidx.compose.foundation.a_2.a(caretClip, ColorValue.withAlpha(0.45F, white), rectangle),
                    composer, 0);
            // Closes the keys row. The chip below is the second child of the input row, which uses
            // SPACE_BETWEEN and so places it at the far side.
            composer.end(true);
            UiModifier chipModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(
                    ListFactory.clip(androidx.compose.foundation.layout.c_2.d(modifierBase, 30), circle), white,
                    rectangle), sectionSpacing, 0.0F, 2);
            RowMeasurePolicy chipPolicy = Rows.measurePolicy(Arrangements.spacedBy(5), centerVertically, composer,
                    54);
            int chipHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipLocals = composer.currentCompositionLocalMap();
            UiModifier chipMaterialized = BackgroundRenderer.materialize(chipModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(chipPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(chipLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), chipHash)) {
                LayoutHelpers.setCompositeKeyHash(chipHash, composer, chipHash, setKeyHash);
            }
            ComposeRuntime.updateNode(chipMaterialized, composer, setModifier);
            long chipTextSize = Dimens.textSize(13);
            TextWeight bold = TextWeight.BOLD;
            Widgets.text("\u21bb", chipTextSize, darkCard, bold, null, 0L, null, null, 0L, 0, false, 0, null,
                    composer, 3510, 0, 8176);
            Widgets.text(ListFactory.stringResource(R.string.ime_action_convert, composer), Dimens.textSize(13),
                    darkCard, bold, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3504, 0, 8176);
            composer.end(true);
            // The first end(true) closes the chip row and the second closes the input row. The
            // divider and title that follow are still inside the hero card.
            composer.end(true);
            UiModifier dividerPadding = androidx.compose.foundation.layout.b_2.f(modifierBase, 0.0F, rowInset, 1);
            UiModifier dividerModifier = dividerPadding.then(fillWidth);
            float hairline = 1;
            Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(dividerModifier,
                    hairline), ColorValue.withAlpha(0.1F, white), rectangle), composer, 6);
            Widgets.text(ListFactory.stringResource(R.string.onboarding_privacy_hero_title, composer),
                    Dimens.textSize(16), white, bold, null, Dimens.textSize(22), null, null, 0L, 0, false, 0, null,
                    composer, 200112, 0, 8144);
            // Closes the hero card column.
            composer.end(true);
            // The badge row holds two cards, each with weight 1, so they split the width equally
            // with 12 between them. Each card holds an icon box, a bold 13-size badge label on one
            // line, and a title whose style holder spans sizes 11 to 15 in steps of 0.5.
            RowMeasurePolicy badgesPolicy = Rows.measurePolicy(Arrangements.spacedBy(sectionSpacing),
                    AlignmentCompanion.TOP, composer, 6);
            int badgesHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap badgesLocals = composer.currentCompositionLocalMap();
            UiModifier badgesMaterialized = BackgroundRenderer.materialize(fillWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(badgesPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(badgesLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), badgesHash)) {
                LayoutHelpers.setCompositeKeyHash(badgesHash, composer, badgesHash, setKeyHash);
            }
            ComposeRuntime.updateNode(badgesMaterialized, composer, setModifier);
            UiModifier maskCard = BorderModifiers.border(androidx.compose.foundation.a_2.a(ListFactory.clip(
                    WeightModifiers.weight(1.0F), cardShape), Palette.cardBackground(), rectangle), hairline,
                    Palette.border(), cardShape);
            float cardVertical = 18;
            UiModifier maskCardPadded = androidx.compose.foundation.layout.b_2.e(maskCard, rowInset, cardVertical);
            float cardContentSpacing = 26;
            ColumnMeasurePolicy maskColumnPolicy = Columns.measurePolicy(Arrangements.spacedBy(cardContentSpacing),
                    start, composer, 6);
            int maskColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap maskColumnLocals = composer.currentCompositionLocalMap();
            UiModifier maskColumnMaterialized = BackgroundRenderer.materialize(maskCardPadded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(maskColumnPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(maskColumnLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), maskColumnHash)) {
                LayoutHelpers.setCompositeKeyHash(maskColumnHash, composer, maskColumnHash, setKeyHash);
            }
            ComposeRuntime.updateNode(maskColumnMaterialized, composer, setModifier);
            float badgeGap = 10;
            RowMeasurePolicy maskRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(badgeGap), centerVertically,
                    composer, 54);
            int maskRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap maskRowLocals = composer.currentCompositionLocalMap();
            UiModifier maskRowMaterialized = BackgroundRenderer.materialize(modifierBase, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(maskRowPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(maskRowLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), maskRowHash)) {
                LayoutHelpers.setCompositeKeyHash(maskRowHash, composer, maskRowHash, setKeyHash);
            }
            ComposeRuntime.updateNode(maskRowMaterialized, composer, setModifier);
            float iconBoxSize = 32;
            UiModifier maskIconBox = BorderModifiers.border(androidx.compose.foundation.a_2.a(ListFactory.clip(
                    androidx.compose.foundation.layout.c_2.j(modifierBase, iconBoxSize), iconShape),
                    Palette.iconBackground(), rectangle), hairline, Palette.border(), iconShape);
            LayoutPolicy maskIconPolicy = Boxes.measurePolicy(center, false);
            int maskIconHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap maskIconLocals = composer.currentCompositionLocalMap();
            UiModifier maskIconMaterialized = BackgroundRenderer.materialize(maskIconBox, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(maskIconPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(maskIconLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), maskIconHash)) {
                LayoutHelpers.setCompositeKeyHash(maskIconHash, composer, maskIconHash, setKeyHash);
            }
            ComposeRuntime.updateNode(maskIconMaterialized, composer, setModifier);
            Widgets.icon("zero_retention", Palette.accent(), rowInset, null, composer, 390);
            composer.end(true);
            Widgets.text(ListFactory.stringResource(R.string.onboarding_privacy_mask_badge, composer),
                    Dimens.textSize(13), Palette.secondaryText(), bold, null, 0L, null, null, 0L, 1, false, 0, null,
                    composer, 805309488, 6, 6640);
            composer.end(true);
            String maskTitle = ListFactory.stringResource(R.string.onboarding_privacy_mask_title, composer);
            long maskMinSize = Dimens.textSize(11);
            long maskMaxSize = Dimens.textSize(15);
            long maskSizeStep = Dimens.textSizeDecimal(0.5);
            TextStyleHolder maskAutoSize = new TextStyleHolder(maskMinSize, maskMaxSize, maskSizeStep);
            long maskFontSize = Dimens.textSize(15);
            long maskColor = Palette.accent();
            BasicTexts.basicText(maskTitle, fillWidth,
                    new TextStyleSpec(maskColor, maskFontSize, bold, null, 0L, 0, 0L, 16777208), null, 0, false, 1,
                    0, null, maskAutoSize, composer, 1769520, 408);
            // Closes the mask card column. The zero card follows with the same structure, but with
            // the "privacy" icon and the zero strings.
            composer.end(true);
            UiModifier zeroCard = androidx.compose.foundation.layout.b_2.e(BorderModifiers.border(
                    androidx.compose.foundation.a_2.a(ListFactory.clip(WeightModifiers.weight(1.0F), cardShape),
                            Palette.cardBackground(), rectangle), hairline, Palette.border(), cardShape), rowInset,
                    cardVertical);
            ColumnMeasurePolicy zeroColumnPolicy = Columns.measurePolicy(Arrangements.spacedBy(cardContentSpacing),
                    start, composer, 6);
            int zeroColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap zeroColumnLocals = composer.currentCompositionLocalMap();
            UiModifier zeroColumnMaterialized = BackgroundRenderer.materialize(zeroCard, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(zeroColumnPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(zeroColumnLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), zeroColumnHash)) {
                LayoutHelpers.setCompositeKeyHash(zeroColumnHash, composer, zeroColumnHash, setKeyHash);
            }
            ComposeRuntime.updateNode(zeroColumnMaterialized, composer, setModifier);
            RowMeasurePolicy zeroRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(badgeGap), centerVertically,
                    composer, 54);
            int zeroRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap zeroRowLocals = composer.currentCompositionLocalMap();
            UiModifier zeroRowMaterialized = BackgroundRenderer.materialize(modifierBase, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(zeroRowPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(zeroRowLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), zeroRowHash)) {
                LayoutHelpers.setCompositeKeyHash(zeroRowHash, composer, zeroRowHash, setKeyHash);
            }
            ComposeRuntime.updateNode(zeroRowMaterialized, composer, setModifier);
            UiModifier zeroIconBox = BorderModifiers.border(androidx.compose.foundation.a_2.a(ListFactory.clip(
                    androidx.compose.foundation.layout.c_2.j(modifierBase, iconBoxSize), iconShape),
                    Palette.iconBackground(), rectangle), hairline, Palette.border(), iconShape);
            LayoutPolicy zeroIconPolicy = Boxes.measurePolicy(center, false);
            int zeroIconHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap zeroIconLocals = composer.currentCompositionLocalMap();
            UiModifier zeroIconMaterialized = BackgroundRenderer.materialize(zeroIconBox, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(zeroIconPolicy, composer, setMeasurePolicy);
            ComposeRuntime.updateNode(zeroIconLocals, composer, setLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), zeroIconHash)) {
                LayoutHelpers.setCompositeKeyHash(zeroIconHash, composer, zeroIconHash, setKeyHash);
            }
            ComposeRuntime.updateNode(zeroIconMaterialized, composer, setModifier);
            Widgets.icon("privacy", Palette.accent(), rowInset, null, composer, 390);
            composer.end(true);
            Widgets.text(ListFactory.stringResource(R.string.onboarding_privacy_zero_badge, composer),
                    Dimens.textSize(13), Palette.secondaryText(), bold, null, 0L, null, null, 0L, 1, false, 0, null,
                    composer, 805309488, 6, 6640);
            composer.end(true);
            String zeroTitle = ListFactory.stringResource(R.string.onboarding_privacy_zero_title, composer);
            long zeroMinSize = Dimens.textSize(11);
            long zeroMaxSize = Dimens.textSize(15);
            long zeroSizeStep = Dimens.textSizeDecimal(0.5);
            TextStyleHolder zeroAutoSize = new TextStyleHolder(zeroMinSize, zeroMaxSize, zeroSizeStep);
            long zeroFontSize = Dimens.textSize(15);
            long zeroColor = Palette.accent();
            BasicTexts.basicText(zeroTitle, fillWidth,
                    new TextStyleSpec(zeroColor, zeroFontSize, bold, null, 0L, 0, 0L, 16777208), null, 0, false, 1,
                    0, null, zeroAutoSize, composer, 1769520, 408);
            composer.end(true);
            // Closes the zero card column and then the badge row.
            composer.end(true);
            UiModifier consentCard = BorderModifiers.border(androidx.compose.foundation.a_2.a(ListFactory.clip(
                    fillWidth, cardShape), Palette.cardBackground(), rectangle), hairline, Palette.border(),
                    cardShape);
            // consentGiven feeds the consent card's modifier. ConsentSwitch reads
            // settings.analyticsConsentGranted too, so both show the same value.
            boolean consentGiven = settings.analyticsConsentGranted;
            SemanticRole switchRole = new SemanticRole(2);
            // (dirty & 0x380) == 256 means the onConsentChanged slot reads "changed", which is 4
            // shifted by six bits as set above. A new callback or a new prefs instance rebuilds
            // the toggle block.
            boolean toggleChanged = composer.changedInstance(onboardingPrefs) | (dirty & 0x380) == 256;
            Object onToggle = composer.rememberedValue();
            if (toggleChanged || onToggle == ComposerEmpty.Empty) {
                onToggle = new IndexedLambda(19, onboardingPrefs, onConsentChanged);
                composer.updateRememberedValue(onToggle);
            }
            // A single modifier call on the consent card combines consentGiven, switchRole and
            // onToggle; cardPadding is then passed to the outer modifier.
            UiModifier consentModifier = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.selection.a_2.c(consentCard, consentGiven, false, switchRole,
                            (Consumer2) onToggle, 10), cardPadding);
            RowMeasurePolicy consentRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(14), centerVertically,
                    composer, 54);
            int consentHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap consentLocals = composer.getCurrentCompositionLocalMap();
            UiModifier consentMaterialized = BackgroundRenderer.materialize(consentModifier, composer);
            NodeConstructor consentConstructor = ComposeNodeFactories.nodeConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(consentConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(consentRowPolicy, composer, ComposeNodeFactories.measurePolicySetter());
            ComposeRuntime.updateNode(consentLocals, composer, ComposeNodeFactories.localsSetter());
            NodeSetter consentHashSetter = ComposeNodeFactories.keyHashSetter();
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), consentHash)) {
                LayoutHelpers.setCompositeKeyHash(consentHash, composer, consentHash, consentHashSetter);
            }
            ComposeRuntime.updateNode(consentMaterialized, composer, ComposeNodeFactories.modifierSetter());
            // The text column takes weight 1, which leaves the switch its own width at the row's
            // end.
            UiModifier textColumn = WeightModifiers.weight(1.0F);
            ColumnMeasurePolicy textPolicy = Columns.measurePolicy(Arrangements.spacedBy(keyGap), start, composer, 6);
            int textHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap textLocals = composer.getCurrentCompositionLocalMap();
            UiModifier textMaterialized = BackgroundRenderer.materialize(textColumn, composer);
            NodeConstructor textConstructor = ComposeNodeFactories.nodeConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(textPolicy, composer, ComposeNodeFactories.measurePolicySetter());
            ComposeRuntime.updateNode(textLocals, composer, ComposeNodeFactories.localsSetter());
            NodeSetter textHashSetter = ComposeNodeFactories.keyHashSetter();
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), textHash)) {
                LayoutHelpers.setCompositeKeyHash(textHash, composer, textHash, textHashSetter);
            }
            ComposeRuntime.updateNode(textMaterialized, composer, ComposeNodeFactories.modifierSetter());
            Widgets.text(ListFactory.stringResource(R.string.analytics_consent_title, composer), Dimens.textSize(15),
                    Palette.accent(), WeightDefaults.emphasis(), null, 0L, null, null, 0L, 0, false, 0, null,
                    composer, 3120, 0, 8176);
            Widgets.text(ListFactory.stringResource(R.string.intro_analytics_detail, composer),
                    Dimens.textSizeDecimal(12.5), Palette.secondaryText(), null, null, Dimens.textSize(17), null,
                    null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
            composer.endNode();
            CommonUi.ConsentSwitch(settings.analyticsConsentGranted, false, 0L, null, composer, 48, 12);
            // These endNode calls close the consent row and then the root column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(settings, onboardingPrefs, onConsentChanged, changed, 1));
        }
    }

    /**
     * Collects the readiness inputs into SetupSignals in constructor order: update required, AI
     * consent, keyboard enabled, signed in (email present), credit balance, credits available,
     * managed credential usable, custom key mode, configured, and last connection ok.
     */
    public static final SetupSignals buildScreenState(AppSettings settings, AccountState accountState,
            boolean keyboardEnabled) {
        // A managed credential counts only when it is not expired, so managedCredential true with
        // managedCredentialExpired true gives false. Custom key mode is true only when serviceMode
        // is CUSTOM_KEY.
        return new SetupSignals(accountState.isUpdateRequired(), settings.consentGranted, keyboardEnabled,
                accountState.email != null, accountState.balanceCredits, accountState.creditsAvailable,
                settings.managedCredential && !settings.managedCredentialExpired, settings.serviceMode == CardKind.CUSTOM_KEY,
                settings.isConfigured(), settings.lastConnectionOk);
    }
}
