/*
 * Bundles several account-screen actions behind one no-argument callback and picks the behaviour
 * by the integer kind set at construction. Kind 0 revokes AI consent or falls back to another
 * callback. Kind 1 grants consent when two locale keys match. Kind 2 clears the credits state, may
 * start a deletion request and records a logout. Any other kind copies two Float values into a
 * b0_2 instance. The four Object fields hold different types per kind, so invoke casts them by
 * kind, and a kind paired with the wrong field types fails with ClassCastException.
 */
package app.settings;

import androidx.lifecycle.j0_2;
import app.memory.AnalyticsEvent;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ClientPlatform;
import app.memory.CreditsState;
import app.memory.DeletionRequest;
import app.memory.NativeSession;
import app.memory.ProductAnalytics;
import k8.Unit;
import t.a0_2;
import t.b0_2;
import t.d_2;
import t.s0_2;
import t0.x0_2;
import kotlin.jvm.functions.Function0;

public final class AccountActions implements x8.Function0 {

    public final int kind;
    public final Object session;
    public final Object flag;
    public final Object user;
    public final Object onDone;

    /**
     * General constructor used for kind 0 and the default branch; the argument order (user,
     * session, onDone, flag, kind) differs from the field order, so callers must match it exactly.
     */
    public AccountActions(
            Object user, Object session, Object onDone, Object flag, int kind) {
        this.kind = kind;
        this.user = user;
        this.session = session;
        this.onDone = onDone;
        this.flag = flag;
    }

    /**
     * Fixes kind to 2; the settings land in user and are used only as the settings argument of the
     * analytics capture.
     */
    public AccountActions(
            CreditsState creditsState,
            x0_2 deletingState,
            AppSettings settings,
            Function0 onComplete) {
        this.kind = 2;
        this.session = creditsState;
        this.flag = deletingState;
        this.user = settings;
        this.onDone = onComplete;
    }

    /**
     * Fixes kind to 1; the repository goes to session and the state holder to flag, matching the
     * casts in case 1.
     */
    public AccountActions(
            AppSettings user,
            AppSettings2 repository,
            x0_2 aiAuthorizedState,
            Function0 onAuthorized) {
        this.kind = 1;
        this.session = repository;
        this.user = user;
        this.onDone = onAuthorized;
        this.flag = aiAuthorizedState;
    }

    @Override
    public final Object invoke() {
        int t = kind;
        Unit unit = Unit.INSTANCE;
        Object flag = this.flag;
        Object onDone = this.onDone;
        Object session = this.session;
        Object user = this.user;
        switch (t) {
            case 0:
                AppSettings userSettings = (AppSettings) user;
                AppSettings2 linkRepository = (AppSettings2) session;
                // With consent already granted, consent is turned off and onDone runs; otherwise
                // flag is called as a Function0, so for kind 0 the flag field must hold a
                // callback.
                if (userSettings.consentGranted) {
                    linkRepository.setAiConsent(false);
                    ((Function0) onDone).invoke();
                } else {
                    ((Function0) flag).invoke();
                }
                return unit;
            case 1:
                AppSettings2 repository = (AppSettings2) session;
                AppSettings settings = (AppSettings) user;
                x0_2 authorizedState = (x0_2) flag;
                // Consent is set only when the key derived from the repository's current settings
                // state equals the key of the settings captured at construction; on a mismatch
                // consent is left as it is, yet the state is still set to false and onDone still
                // runs.
                if (app.util.LocaleUtil.localeKey(repository.buildSettingsState()).equals(app.util.LocaleUtil.localeKey(settings))) {
                    repository.setAiConsent(true);
                }
                authorizedState.setValue(Boolean.FALSE);
                ((Function0) onDone).invoke();
                return unit;
            case 2:
                CreditsState creditsState = (CreditsState) session;
                x0_2 deletingState = (x0_2) flag;
                // getClass() only forces a NullPointerException when creditsState is null, before
                // any state is changed.
                creditsState.getClass();
                deletingState.setValue(Boolean.FALSE);
                
                DeletionRequest request = new DeletionRequest(creditsState, null, 0);
                // The token is read before reset(), so the value passed on is the one the session
                // held beforehand, whatever reset() changes.
                NativeSession currentSession = creditsState.sessionStore.current();
                String abyssToken = currentSession == null ? null : currentSession.token;
                creditsState.reset();
                // With no current session or a null token nothing is launched, but the analytics
                // capture, the identity reset and onDone below still run, in that order.
                if (abyssToken != null) {
                    i9.a0_2.t(
                            creditsState.scope,
                            null,
                            new j0_2(request, abyssToken, "account deletion", null),
                            3);
                }
                ProductAnalytics analytics = ProductAnalytics.INSTANCE;
                ProductAnalytics.capture(
                        AnalyticsEvent.ACCOUNT_LOGOUT_COMPLETED,
                        ClientPlatform.ANDROID_APP,
                        (AppSettings) user,
                        "anonymous",
                        null,
                        16);
                ProductAnalytics.resetAccountIdentity();
                ((Function0) onDone).invoke();
                
                return unit;
            default:
                a0_2 opState = (a0_2) flag;
                Float targetLeft = (Float) onDone;
                Float initialTarget = (Float) user;
                b0_2 anchoredState = (b0_2) session;
                // Float.equals compares bit patterns, so two NaNs count as equal while 0.0 and
                // -0.0 do not, and a null g or h never matches; when both values are unchanged the
                // branch returns without touching any field.
                if (initialTarget.equals(anchoredState.g) && targetLeft.equals(anchoredState.h)) {
                    return unit;
                }
                // The new pair is stored first, so a later call with the same two values takes the
                // early return.
                anchoredState.g = initialTarget;
                anchoredState.h = targetLeft;
                anchoredState.j = new s0_2(
                        opState, d_2.j, initialTarget, targetLeft, null);
                anchoredState.n.b.setValue(Boolean.TRUE);
                anchoredState.k = false;
                anchoredState.l = true;
                return unit;
        }
    }
}
