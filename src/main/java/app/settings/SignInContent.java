/*
 * Draws the sign-in column. An animated swap between steps is keyed on the AuthStep in stepState.
 * Below it come a browser-code panel, an error message, the legal-consent text and a footer, and
 * the panel, message and footer each appear and disappear with identical enter and exit specs.
 * Most constructor values go unchanged to SignInScreenContent for the step body, while
 * checkedState, acceptedState, browserCodeState, progress and credentials are also read here.
 * Values kept across passes come from composer.O and are created and stored with composer.j0 only
 * when O returns emptyMarker.
 */
package app.settings;

import android.content.Context;

import app.memory.AccountState;
import app.memory.CreditsState;

public final class SignInContent implements x8.q_2 {

    public final t0.x0_2 stepState;
    public final i9.x_2 scope;
    public final Context context;
    public final String emailText;
    public final x8.a_2 onResend;
    public final x8.a_2 onBack;
    public final String subtitle;
    public final t0.x0_2 browserCodeState;
    public final String titleText;
    public final int emailCooldown;
    public final AccountState credentials;
    public final int flags;
    public final t0.x0_2 resendCountdown;
    public final t0.x0_2 googleEnabledState;
    public final CreditsState repository;
    public final t0.x0_2 authUrlState;
    public final k1.o codeFocus;
    public final t0.x0_2 checkedState;
    public final boolean canResend;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 stateHolder;
    public final String footerText;
    public final boolean isLoading;
    public final t0.x0_2 codeValueState;
    public final boolean hasError;
    public final t.c_2 progress;
    public final k1.o emailFocus;

    public SignInContent(AccountState credentials, boolean isLoading, t.c_2 progress, t0.x0_2 stepState, boolean hasError, i9.x_2 scope, CreditsState repository, Context context, String emailText, x8.a_2 onBack, x8.a_2 onResend, String titleText, String subtitle, t0.x0_2 authUrlState, k1.o emailFocus, boolean canResend, int emailCooldown, k1.o codeFocus, t0.x0_2 checkedState, t0.x0_2 acceptedState, t0.c1_2 stateHolder, t0.x0_2 browserCodeState, t0.x0_2 googleEnabledState, t0.x0_2 codeValueState, t0.x0_2 resendCountdown, int flags, String footerText) {
        this.credentials = credentials;
        this.isLoading = isLoading;
        this.progress = progress;
        this.stepState = stepState;
        this.hasError = hasError;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.emailText = emailText;
        this.onBack = onBack;
        this.onResend = onResend;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.authUrlState = authUrlState;
        this.emailFocus = emailFocus;
        this.canResend = canResend;
        this.emailCooldown = emailCooldown;
        this.codeFocus = codeFocus;
        this.checkedState = checkedState;
        this.acceptedState = acceptedState;
        this.stateHolder = stateHolder;
        this.browserCodeState = browserCodeState;
        this.googleEnabledState = googleEnabledState;
        this.codeValueState = codeValueState;
        this.resendCountdown = resendCountdown;
        this.flags = flags;
        this.footerText = footerText;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        a0.z_2 columnScope = (a0.z_2) scopeArg;
        t0.r_2 composer = (t0.r_2) composerArg;
        int transitionFlags = (Integer) changedArg;
        // Flags example: changedArg 0 with composer.f(columnScope) true gives m = 4, while an
        // argument with bit 1 or 2 already set is used unchanged. Drawing proceeds only when R
        // returns true, else composer.U is called.
        int m = (transitionFlags & 6) == 0 ? transitionFlags | (composer.f(columnScope) ? 4 : 2) : transitionFlags;
        if (composer.R(m & 1, (m & 19) != 18)) {
            t0.x0_2 stepState = this.stepState;
            AuthStep step = (AuthStep) stepState.getValue();
            Object transitionSpec = composer.O();
            t0.t0_2 emptyMarker = t0.n_2.a;
            // The h0.l2_2(24) passed as transitionSpec is created only when O returns emptyMarker
            // and is reused after that.
            if (transitionSpec == emptyMarker) {
                transitionSpec = new h0.l2_2(24);
                composer.j0(transitionSpec);
            }
            // The step body gets stepState itself rather than the step value read above, along
            // with nearly every field.
            androidx.compose.animation.a_2.a(step, null, (x8.l_2) transitionSpec, null, "sign-in-step", null,
                    b1.l_2.d(1417670120,
                    new SignInScreenContent(this.hasError, this.scope, this.repository, this.context, this.emailText, this.onBack, this.onResend, this.credentials, this.isLoading, this.titleText, this.subtitle, stepState, this.authUrlState, this.emailFocus, this.canResend, this.emailCooldown, this.codeFocus, this.checkedState, this.acceptedState, this.stateHolder, this.browserCodeState, this.googleEnabledState, this.codeValueState, this.resendCountdown, this.flags), composer), composer, 1597824, 42);

            // Keeps the last shown code so it stays visible while the exit animation runs.
            t0.x0_2 browserCodeState = this.browserCodeState;
            Object remembered = composer.O();
            if (remembered == emptyMarker) {
                remembered = t0.b_2.t((String) browserCodeState.getValue());
                composer.j0(remembered);
            }
            t0.x0_2 lastCodeState = (t0.x0_2) remembered;
            // Only non-null codes are copied, so after browserCodeState turns null lastCodeState
            // still holds the previous code while codeVisible is false.
            if ((String) browserCodeState.getValue() != null) {
                lastCodeState.setValue((String) browserCodeState.getValue());
            }

            boolean codeVisible = (String) browserCodeState.getValue() != null;

            s.l0_2 fadeIn = s.g0_2.b(t.d_2.i(140, 0, null, 6), 2);
            t.r_2 easing = t.v_2.a;
            s.l0_2 enterTransition = fadeIn.a(s.g0_2.a(t.d_2.i(150, 0, easing, 2), 14));
            s.m0_2 exitTransition = s.g0_2.c(t.d_2.i(100, 0, null, 6), 2).a(s.g0_2.d(t.d_2.i(130, 0, easing, 2), 14));
            b1.f_2 codeContent = b1.l_2.d(789995065, new ReportDetailsLambda(browserCodeState, lastCodeState, 0), composer);
            // Example: m = 4 gives 4 | 1572864 = 1572868; only bits 1 to 3 of m survive, and the
            // same value is used for all three visibility calls.
            int visibilityFlags = m & 14 | 1572864;
            androidx.compose.animation.b_2.b(columnScope, codeVisible, null, enterTransition, exitTransition, null, codeContent, composer, visibilityFlags, 18);

            AccountState credentials = this.credentials;
            String message = credentials.message;
            // Only error messages are shown: a message with messageIsError false is treated as
            // absent, so non-error messages never appear here.
            if (message == null || !credentials.messageIsError) {
                message = null;
            }

            Object rememberedMessage = composer.O();
            if (rememberedMessage == emptyMarker) {
                rememberedMessage = t0.b_2.t(message);
                composer.j0(rememberedMessage);
            }
            t0.x0_2 messageState = (t0.x0_2) rememberedMessage;
            // messageState keeps the last error text after message becomes null, and
            // ImeComposables receives both the current message and that state.
            if (message != null) {
                messageState.setValue(message);
            }

            androidx.compose.animation.b_2.b(columnScope, message != null, null,
                    s.g0_2.b(t.d_2.i(140, 0, null, 6), 2).a(s.g0_2.a(t.d_2.i(150, 0, easing, 2), 14)),
                    s.g0_2.c(t.d_2.i(100, 0, null, 6), 2).a(s.g0_2.d(t.d_2.i(130, 0, easing, 2), 14)), null,
                    b1.l_2.d(-1854104464, new ImeComposables(0, message, messageState), composer),
                    composer, visibilityFlags, 18);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, 18), composer);
            // The legal text receives the checked and accepted values, the inverse of isLoading,
            // and an alpha read as a float from progress.d().
            boolean checked = (Boolean) this.checkedState.getValue();
            boolean accepted = (Boolean) this.acceptedState.getValue();
            boolean invertedLoading = !this.isLoading;
            float alpha = ((Number) this.progress.d()).floatValue();
            // The ActionRunner bound to checkedState and acceptedState is created only when O
            // returns emptyMarker and is passed as the legal text's callback.
            Object remembered2 = composer.O();
            if (remembered2 == emptyMarker) {
                remembered2 = new ActionRunner(this.checkedState, this.acceptedState, 0);
                composer.j0(remembered2);
            }
            AccountScreens.SignInLegalText(checked, accepted, invertedLoading, alpha, (x8.a_2) remembered2, composer, 24576);

            // The footer shows footerText only while acceptedState is true and checkedState is
            // false; accepted true with checked false shows it, and checkedState turning true
            // hides it.
            androidx.compose.animation.b_2.b(columnScope, (Boolean) this.acceptedState.getValue() && !((Boolean) this.checkedState.getValue()), null,
                    s.g0_2.b(t.d_2.i(140, 0, null, 6), 2).a(s.g0_2.a(t.d_2.i(150, 0, easing, 2), 14)),
                    s.g0_2.c(t.d_2.i(100, 0, null, 6), 2).a(s.g0_2.d(t.d_2.i(130, 0, easing, 2), 14)), null,
                    b1.l_2.d(292462001, new h0.i2_2(2, this.footerText), composer),
                    composer, visibilityFlags, 18);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
