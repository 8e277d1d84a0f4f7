/*
 * Composable content for one onboarding pager page; invoke receives the animated scope, the step
 * number, the composer and the changed flags, in that order. Step 7 goes to a layout hosting
 * ComposeBlockLambda. Every other step emits a column node by hand: start the node, create or
 * reuse it, then set its measure policy, composition context, hash and modifier. Each step then
 * fills the column with its own content. Every startReplaceableGroup and startNode is matched by
 * an endReplaceableGroup in each path, which the composer needs for its group structure to stay
 * balanced.
 */
package app.settings;

import android.content.Context;

import java.util.List;

import com.ixrator.unimetype.android.R;

import app.compose.animation.AnimatedScope;
import app.compose.core.Composable;
import app.compose.core.ComposableLambdaFactory;
import app.compose.core.CompositionContext;
import app.compose.layout.LayoutScopes;
import app.compose.nodes.ComposeApplier;
import app.compose.nodes.ComposeNodeFactories;
import app.compose.nodes.ComposeNodeSetter;
import app.compose.nodes.ComposeNodes;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.GroupKeys;
import app.compose.runtime.MutableState2;
import app.compose.runtime.RememberedValue;
import app.compose.runtime.SlotReader;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierComposer;
import app.lambdas.Arrangement;
import app.lambdas.BoxMeasure;
import app.lambdas.ColumnMeasurePolicy;
import app.lambdas.ComposerHelpers;
import app.lambdas.Spacer;
import app.lambdas.VerticalArrangement;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.PlayBillingState;
import app.ui.theme.Dimens;
import app.util.collections.ListFactory;
import app.util.functions.Consumer2;
import app.util.functions.Function4;
import app.util.functions.Supplier;
import app.util.internal.FunctionReference;
import app.util.internal.Intrinsics;
import app.util.types.FloatPoint;
import app.util.types.Unit;

public final class OnboardingStepContent implements Function4 {
    public final PlayBillingState pagerState;
    public final AccountState userConfig;
    /**
     * Used only for step 7, where it is handed to ComposeBlockLambda.
     */
    public final boolean isSetup;
    public final Consumer2 onNext;
    public final Supplier onBack;
    public final Consumer2 onSkip;
    public final Supplier onFinish;
    public final AppSettings2 repository;
    public final AppSettings settings;
    public final Supplier onDone;
    public final Context context;
    /**
     * Read as a Boolean for the step 5 prompt, and also one of the keys for the remembered
     * callback.
     */
    public final MutableState2 emailState;
    /**
     * Invoked for step 6 with flags 0, after the spinner box.
     */
    public final Composable stepHolder;
    public final MutableState2 nameState;
    public final MutableState2 passwordState;

    // Content of one onboarding step: step 7 is drawn by ComposeBlockLambda, the others in a
    // padded column whose spacing shrinks from step 3 on.
    public OnboardingStepContent(PlayBillingState pagerState2, AccountState accountState, boolean z, Consumer2 consumer2, Supplier supplier, Consumer2 consumer22, Supplier supplier2, AppSettings2 appSettings, AppSettings appSettings2, Supplier supplier3, Context context, MutableState2 mutableState2, Composable composable, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.pagerState = pagerState2;
        this.userConfig = accountState;
        this.isSetup = z;
        this.onNext = consumer2;
        this.onBack = supplier;
        this.onSkip = consumer22;
        this.onFinish = supplier2;
        this.repository = appSettings;
        this.settings = appSettings2;
        this.onDone = supplier3;
        this.context = context;
        this.emailState = mutableState2;
        this.stepHolder = composable;
        this.nameState = mutableState22;
        this.passwordState = mutableState23;
    }

    @Override // app.util.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        Integer integer = (Integer) obj2;
        int intValue = integer.intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // The animated scope is only null-checked and is not used further.
        animatedScope.getClass();
        AccountState accountState = this.userConfig;
        if (intValue == 7) {
            // The two arms open groups with different fixed keys, so moving between step 7 and
            // another step makes the composer replace the content rather than reuse it.
            composer.startReplaceableGroup(1670518821);
            Spacer.Layout(androidx.compose.foundation.layout.c_2.c, null, ComposableLambdaFactory.composableLambda(2099036949, new ComposeBlockLambda(this.pagerState, accountState, this.isSetup, this.onNext, this.onBack, this.onSkip, this.onFinish), composer), composer, 3078);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1672646878);
            Modifier m = LayoutScopes.fillMaxSize(androidx.compose.foundation.layout.c_2.c, LayoutScopes.boxScope(composer));
            float f2 = 24;
            Modifier padding = androidx.compose.foundation.layout.b_2.e(m, f2, f2);
            VerticalArrangement vertical = Arrangement.Top;
            // Spacing between children: step 2 gets 24 and step 4 gets 20.
            float dp2 = intValue >= 3 ? 20 : f2;
            ColumnMeasurePolicy columnMeasurePolicy = BoxMeasure.columnMeasurePolicy(Arrangement.spacedBy(dp2), AlignmentCompanion.Start, composer, 0);
            // The compound key hash folded to an int is set on the node only when inserting or
            // when it differs from the remembered value.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionContext = composer.compositionContext();
            Modifier materialize = ModifierComposer.materialize(padding, composer);
            ComposeNodes.INSTANCE.getClass();
            ComposeApplier composeApplier = ComposeNodeFactories.Constructor;
            // startNode must come first; createNode runs on first insertion and useNode reuses the
            // existing node on recomposition. The property setters after it apply to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(columnMeasurePolicy, composer, ComposeNodeFactories.SetMeasurePolicy);
            ComposeRuntime.set(currentCompositionContext, composer, ComposeNodeFactories.SetCompositionContext);
            ComposeNodeSetter setHash = ComposeNodeFactories.SetHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelpers.updateHash(hashCode, composer, hashCode, setHash);
            }
            ComposeRuntime.set(materialize, composer, ComposeNodeFactories.SetModifier);
            // Steps 0 to 6 each open and close their own keyed group inside the column. Any other
            // value opens an empty group, so the structure stays the same.
            switch (intValue) {
                case 0:
                case 1:
                case 2: {
                    composer.startReplaceableGroup(-890998248);
                    // Title and body resource lists are indexed by step; only steps 0 to 2 reach
                    // here, so get(intValue) stays in range.
                    List<Integer> listOf = ListFactory.listOf(Integer.valueOf(R.string.intro_convert_title), Integer.valueOf(R.string.intro_polish_title), Integer.valueOf(R.string.intro_explain_title));
                    List listOf2 = ListFactory.listOf(Integer.valueOf((int) R.string.intro_convert_body), Integer.valueOf((int) R.string.intro_polish_body), Integer.valueOf((int) R.string.intro_explain_body));
                    int intValue3 = listOf.get(intValue).intValue();
                    int intValue4 = ((Number) listOf2.get(intValue)).intValue();
                    OnboardingScreens.headlineText(ListFactory.stringResource(intValue3, composer), composer, 0);
                    ComposeScreens.showText(ListFactory.stringResource(intValue4, composer), Dimens.dp(16), ThemeColors.iconTint(), null, null, Dimens.dp(24), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    FloatPoint floatPoint;
                    // Picks the demo text pair: step 0 convert, step 1 polish, step 2 explain,
                    // each read inside its own group.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            composer.startReplaceableGroup(1079663497);
                            String input = ListFactory.stringResource(R.string.intro_explain_input, composer);
                            String output = ListFactory.stringResource(R.string.intro_explain_output, composer);
                            floatPoint = new FloatPoint(input, output);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1079658651);
                            String input = ListFactory.stringResource(R.string.onboarding_demo_polish_input, composer);
                            String output = ListFactory.stringResource(R.string.onboarding_demo_polish_result, composer);
                            floatPoint = new FloatPoint(input, output);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(1079653821);
                        String input = ListFactory.stringResource(R.string.onboarding_demo_convert_input, composer);
                        String output = ListFactory.stringResource(R.string.onboarding_demo_convert_result, composer);
                        floatPoint = new FloatPoint(input, output);
                        composer.endReplaceableGroup(false);
                    }
                    // Keys the demo card's group by step and its texts.
                    SlotReader reader = composer.reader;
                    // The current group's object key is read only while currentGroup is before
                    // currentEnd; otherwise null goes to matchKey.
                    int currentGroup = reader.currentGroup;
                    Object joinedKey = GroupKeys.matchKey(currentGroup < reader.currentEnd ? reader.groupObjectKey(reader.groups, currentGroup) : null, integer, floatPoint);
                    // When matchKey yields null, a new RememberedValue of the step and its texts
                    // becomes the group key.
                    composer.startKeyedGroup(1079668341, joinedKey == null ? new RememberedValue(integer, floatPoint) : joinedKey, null, 0);
                    // The changed flags are shifted right by 3 and masked with 14, e.g. 48 becomes
                    // 6.
                    OnboardingScreens.demoCard(intValue, floatPoint, composer, (intValue2 >> 3) & 14);
                    composer.endReplaceableGroup(false);
                    // The first end closes the keyed demo group, and the second closes the group
                    // opened for steps 0 to 2.
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 3:
                    composer.startReplaceableGroup(1079672439);
                    AccountScreens.LanguageSection(this.repository, this.settings, this.onDone, false, composer, 0, 8);
                    composer.endReplaceableGroup(false);
                    break;
                case 4:
                    composer.startReplaceableGroup(1079674784);
                    OnboardingScreens.privacyContent(this.settings, this.repository, this.onDone, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                case 5: {
                    MutableState2 mutableState2 = this.emailState;
                    MutableState2 mutableState22 = this.nameState;
                    composer.startReplaceableGroup(-889732549);
                    OnboardingScreens.headlineText(ListFactory.stringResource(R.string.intro_setup_title, composer), composer, 0);
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) mutableState22.getValue()).booleanValue();
                    // The callback is rebuilt when settings, userConfig or the emailState instance
                    // changes, or on first composition, when the slot holds ComposerEmpty.
                    // passwordState and nameState are captured but not checked.
                    boolean changed = composer.changed(this.settings) | composer.changed(this.userConfig) | composer.changedInstance(mutableState2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        rememberedValue3 = new FirstRunActionRef(this.settings, this.userConfig, this.passwordState, mutableState2, mutableState22);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The remembered value is cast through FunctionReference to Consumer2, so the
                    // slot must hold the FirstRunActionRef stored above.
                    AccountScreens.PromptDialog(this.context, booleanValue, booleanValue2, (Consumer2) ((FunctionReference) rememberedValue3), composer, 0);
                    OnboardingScreens.loadingIndicator(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 6: {
                    composer.startReplaceableGroup(-889421929);
                    OnboardingScreens.headlineText(ListFactory.stringResource(R.string.intro_account_start, composer), composer, 0);
                    // Shows the spinner composable in a ContentBox before the caller-supplied
                    // stepHolder content.
                    AccountScreens.ContentBox(null, 0, ComposeScreens.spinnerFrame, composer, 384, 3);
                    Integer integer1 = 0;
                    this.stepHolder.invoke(composer, integer1);
                    composer.endReplaceableGroup(false);
                    break;
                }
                default:
                    composer.startReplaceableGroup(-904289002);
                    composer.endReplaceableGroup(false);
                    break;
            }
            // The true-flagged end pairs with startNode above, and the last end closes the group
            // opened for steps other than 7.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
