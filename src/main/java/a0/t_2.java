package a0;

import android.content.Context;

import com.ixrator.unimetype.android.R;

import app.settings.AccountScreens;
import app.settings.UrlOpener;

/**
 * Composable blocks (Function2 of composer and changed flags) with two captures, picked by kind.
 * 6 is the extra content of the account-deletion dialog when a subscription is active: the
 * subscription row that opens the store's subscription page (the captured URL), where the
 * subscription must be cancelled first. Without a URL nothing is shown.
 */
public final class t_2 implements x8.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public t_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        switch (kind) {
            case 6: {
                Context context = (Context) first;
                String manageUrl = (String) second;
                t0.r_2 composer = (t0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    if (manageUrl == null) {
                        composer.Z(1466652000);
                        composer.p(false);
                    } else {
                        composer.Z(1466652001);
                        // The same opener the subscription section builds for this URL.
                        boolean inputsChanged = composer.h(context) | composer.f(manageUrl);
                        Object open = composer.O();
                        if (inputsChanged || open == t0.n_2.a) {
                            open = new UrlOpener(2, context, manageUrl);
                            composer.j0(open);
                        }
                        AccountScreens.ActionRow(z9.l_2.k0(R.string.plans_subscription_section, composer), true, (x8.a_2) open, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("a0.t_2: no lambda of kind " + kind);
        }
    }
}
