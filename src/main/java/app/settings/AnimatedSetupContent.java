/*
 * Composes part of the setup screen inside an animated-visibility scope. Every executed pass first
 * emits a content box built from MemoryScreenLambda. It then hands the scope to an animated block
 * that shows or hides a ProviderSettingsScreen section as visible changes. The constructor only
 * stores its arguments, and invoke passes those captured fields straight into the two child
 * lambdas, so the states are shared with them; the class keeps no state of its own. When the
 * composer reports nothing to do, the whole group is skipped.
 */
package app.settings;

import android.content.Context;

import app.lambdas.IconPlacement;
import app.memory.AppSettings;
import app.memory.AppSettings2;

import composables.ComposableLambdaFactory;
import core.Unit;
import functions.Function3;
import functions.Supplier;
import motion.AnimationSpecs;
import motion.EasingCurve;
import runtime.Composer;
import runtime.MutableState2;
import scopes.CoroutineScope;
import transitions.EnterExitTransitions;

public final class AnimatedSetupContent implements Function3 {
    /**
     * Drives both the inner MemoryScreenLambda and the enter or exit animation of the settings
     * section.
     */
    public final boolean visible;
    public final AppSettings2 setupState;
    public final Supplier onAction;
    public final MutableState2 keyboardEnabled;
    public final MutableState2 hardwareEnabled;
    public final MutableState2 introSeen;
    public final MutableState2 privacyAccepted;
    public final AppSettings setupConfig;
    public final MutableState2 analyticsEnabled;
    public final boolean isSignedIn;
    public final String userName;
    public final CoroutineScope themeState;
    public final Context context;
    public final String appName;
    public final String versionLabel;
    public final MutableState2 schedulerState;
    public final MutableState2 traceEnabledState;
    public final MutableState2 carouselIndex;
    public final MutableState2 clickCount;
    public final MutableState2 autoSwipe;
    public final String titleText;
    public final String subtitleText;
    public final MutableState2 assistantState;
    public final MutableState2 termsUrl;
    public final MutableState2 privacyPolicyUrl;
    public final MutableState2 termsAccepted;

    public AnimatedSetupContent(final boolean visible, final AppSettings2 setupState, final Supplier onAction, final MutableState2 keyboardEnabled, final MutableState2 hardwareEnabled, final MutableState2 introSeen, final MutableState2 privacyAccepted, final AppSettings setupConfig, final MutableState2 analyticsEnabled, final boolean isSignedIn, final String userName, final CoroutineScope themeState, final Context context, final String appName, final String versionLabel, final MutableState2 schedulerState, final MutableState2 traceEnabledState, final MutableState2 carouselIndex, final MutableState2 clickCount, final MutableState2 autoSwipe, final String appName2, final String privacyUrl, final MutableState2 assistantState, final MutableState2 termsUrl, final MutableState2 privacyPolicyUrl, final MutableState2 termsAccepted) {
        this.visible = visible;
        this.setupState = setupState;
        this.onAction = onAction;
        this.keyboardEnabled = keyboardEnabled;
        this.hardwareEnabled = hardwareEnabled;
        this.introSeen = introSeen;
        this.privacyAccepted = privacyAccepted;
        this.setupConfig = setupConfig;
        this.analyticsEnabled = analyticsEnabled;
        this.isSignedIn = isSignedIn;
        this.userName = userName;
        this.themeState = themeState;
        this.context = context;
        this.appName = appName;
        this.versionLabel = versionLabel;
        this.schedulerState = schedulerState;
        this.traceEnabledState = traceEnabledState;
        this.carouselIndex = carouselIndex;
        this.clickCount = clickCount;
        this.autoSwipe = autoSwipe;
        // titleText takes the appName2 argument and subtitleText the privacyUrl argument; only
        // ProviderSettingsScreen reads them.
        this.titleText = appName2;
        this.subtitleText = privacyUrl;
        this.assistantState = assistantState;
        this.termsUrl = termsUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final IconPlacement animatedVisibility = (IconPlacement) o;
        final Composer composer = (Composer) o2;
        final int changedFlags = (Integer) o3;
        // getClass on the scope throws if it is null, before any composition work starts.
        animatedVisibility.getClass();
        // When the bits masked by 6 are clear, they are filled from composer.changed: 4 if the
        // scope changed, else 2. For example, incoming 0 with an unchanged scope gives 2.
        final int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(animatedVisibility) ? 4 : 2) : changedFlags;
        // Worked check: flags 2 gives 2 & 0x13 = 2, not 18, so the condition is true; only a
        // masked value of exactly 18 passes false and lets the composer skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The content box is emitted outside the animation, so it stays on screen whatever
            // visible is.
            AccountScreens.ContentBox(null, 0, ComposableLambdaFactory.create(-665585092, new MemoryScreenLambda(this.setupConfig, this.setupState, this.keyboardEnabled, this.hardwareEnabled, this.introSeen, this.privacyAccepted, this.analyticsEnabled, (app.functions.Supplier) this.onAction, this.visible), composer), composer, 384, 3);
            // Enter pairs a fade-in with a vertical expand, and exit pairs a fade-out with a
            // vertical shrink; both size changes use EasingCurve.STANDARD, and only the incoming
            // flag bits under mask 0xe are forwarded.
            androidx.compose.animation.b_2.b(animatedVisibility, this.visible, null, EnterExitTransitions.fadeIn(AnimationSpecs.tween(160, 0, null, 6), 2).plus(EnterExitTransitions.expandVertically(AnimationSpecs.tween(180, 0, EasingCurve.STANDARD, 2), 14)), EnterExitTransitions.fadeOut(AnimationSpecs.tween(110, 0, null, 6), 2).plus(EnterExitTransitions.shrinkVertically(AnimationSpecs.tween(160, 0, EasingCurve.STANDARD, 2), 14)), null, ComposableLambdaFactory.create(194602761, new ProviderSettingsScreen(this.isSignedIn, this.setupConfig, this.userName, this.keyboardEnabled, this.introSeen, this.hardwareEnabled, this.privacyAccepted, this.themeState, this.context, this.setupState, this.appName, this.versionLabel, this.onAction, this.schedulerState, this.traceEnabledState, this.carouselIndex, this.clickCount, this.autoSwipe, this.titleText, this.subtitleText, this.assistantState, this.termsUrl, this.privacyPolicyUrl, this.termsAccepted, this.analyticsEnabled), composer), composer, flags & 0xe | 0x180000, 18);
        } else {
            // On a skipped pass the earlier output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
