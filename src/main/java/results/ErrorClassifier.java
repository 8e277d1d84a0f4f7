package results;

import app.memory.AppScreen;
import app.memory.BrokenResult;
import app.memory.ReadyState;
import app.memory.Setup;
import app.memory.SetupSignals;
import app.memory.SetupStep;
import app.memory.SubscriptionBlocker;

/**
 * Classifies the setup signals of the onboarding and settings screens into one readiness value:
 * a blocker that stops a set-up service (BrokenResult), the first setup step still open (Setup),
 * or ReadyState when the keyboard can convert.
 */
public class ErrorClassifier {
    protected ErrorClassifier() {
    }

    /**
     * The checks run in the order a user works through setup. A required update blocks
     * everything; then AI consent and the keyboard come first. With an own key the key must be
     * stored and its last connection test must not have failed. With the managed service the user
     * needs an account (or a ready managed credential) and credits that are not used up.
     */
    public static AppScreen classify(SetupSignals signals) {
        if (signals.updateRequired) {
            return new BrokenResult(SubscriptionBlocker.UPDATE_REQUIRED);
        }
        if (!signals.consentGranted) {
            return new Setup(SetupStep.CONSENT);
        }
        if (!signals.keyboardEnabled) {
            return new Setup(SetupStep.KEYBOARD);
        }
        if (signals.usesOwnKey) {
            if (!signals.ownKeyReady) {
                return new Setup(SetupStep.SERVICE);
            }
            Boolean lastCheckOk = signals.ownKeyLastCheckOk;
            if (lastCheckOk == null) {
                return new Setup(SetupStep.CONNECTION);
            }
            if (!lastCheckOk.booleanValue()) {
                return new BrokenResult(SubscriptionBlocker.CONNECTION_FAILED);
            }
            return ReadyState.INSTANCE;
        }
        if (!signals.signedIn && !signals.managedAccessReady) {
            return new Setup(SetupStep.ACCOUNT);
        }
        Boolean creditsAvailable = signals.creditsAvailable;
        if (creditsAvailable != null && !creditsAvailable.booleanValue()) {
            return new BrokenResult(SubscriptionBlocker.BALANCE_EXHAUSTED);
        }
        if (creditsAvailable == null && !signals.managedAccessReady) {
            return new Setup(SetupStep.CREDITS);
        }
        return ReadyState.INSTANCE;
    }

    /** The readiness value of the signals, as classify gives it. */
    public static AppScreen unwrap(SetupSignals signals) {
        return classify(signals);
    }
}
