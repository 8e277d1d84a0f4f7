/*
 * Adapts three AccountScreens calls to one two-argument callback. kind is set by the constructor
 * and picks ConsentDialogContent, PrivacySection or SignInScreen, and h forwards the stored
 * arguments along with the composer taken from its first argument. The second argument is unboxed
 * as an Integer but otherwise ignored.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.CreditsState;

public final class ComposeCallWrapper implements x8.p_2 {
    public final int kind;
    public final String text;
    public final Object first;
    public final Object second;
    public final x8.a_2 callbackA;
    public final x8.a_2 callbackB;
    /**
     * third and fourth hold a String and an x8.p_2 for kind 0, AppSettings and AppSettings2 for
     * kind 1, and an x8.a_2 and an AuthStep for kind 2. h casts them back by kind, so each
     * constructor and its case must agree.
     */
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    /**
     * intA has bit 1 forced on before it goes through t0.b_2.z, so 0x30 is sent as 0x31. intB is
     * forwarded as it is.
     */
    public final int intA;
    public final int intB;

    public ComposeCallWrapper(String text, String first, String second, x8.a_2 callbackA, x8.a_2 callbackB, String third, x8.p_2 fourth, boolean flag, int intA, int intB) {
        this.kind = 0;
        this.text = text;
        this.first = first;
        this.second = second;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.intA = intA;
        this.intB = intB;
    }

    public ComposeCallWrapper(AccountState accountState, CreditsState creditsState, boolean flag, String text, AppSettings appSettings, AppSettings2 appSettings2, x8.a_2 callbackA, x8.a_2 callbackB, int intA, int intB) {
        this.kind = 1;
        this.first = accountState;
        this.second = creditsState;
        this.flag = flag;
        this.text = text;
        this.third = appSettings;
        this.fourth = appSettings2;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.intA = intA;
        this.intB = intB;
    }

    public ComposeCallWrapper(AccountState accountState, CreditsState creditsState, x8.a_2 callbackA, x8.a_2 callbackB, x8.a_2 third, AuthStep authStep, String text, boolean flag, int intA, int intB) {
        this.kind = 2;
        this.first = accountState;
        this.second = creditsState;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.third = third;
        this.fourth = authStep;
        this.text = text;
        this.flag = flag;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                t0.r_2 composer = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.ConsentDialogContent(this.text, (String) this.first, (String) this.second, this.callbackA, this.callbackB, (String) this.third, (x8.p_2) this.fourth, this.flag, composer, t0.b_2.z(this.intA | 1), this.intB);
                return k8.l_2.a;
            case 1:
                t0.r_2 composer2 = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.PrivacySection((AccountState) this.first, (CreditsState) this.second, this.flag, this.text, (AppSettings) this.third, (AppSettings2) this.fourth, this.callbackA, this.callbackB, composer2, t0.b_2.z(this.intA | 1), this.intB);
                return k8.l_2.a;
            // The default branch serves kind 2, the only value besides 0 and 1 that a constructor
            // sets.
            default:
                t0.r_2 composer3 = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.SignInScreen((AccountState) this.first, (CreditsState) this.second, this.callbackA, this.callbackB, (x8.a_2) this.third, (AuthStep) this.fourth, this.text, this.flag, composer3, t0.b_2.z(this.intA | 1), this.intB);
                return k8.l_2.a;
        }
    }
}
