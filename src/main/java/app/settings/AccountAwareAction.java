/*
 * Wraps two callbacks as one zero-argument function. It always runs beforeAction and then runs
 * afterAction only when the account state held by the credits state's account repository reports a
 * non-null email. The result is always Unit.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.CreditsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountAwareAction implements Function0 {
    public final int variant;
    public final Function0 beforeAction;
    public final CreditsState viewModel;
    public final Function0 afterAction;

    public AccountAwareAction(Function0 beforeAction, CreditsState viewModel, Function0 afterAction, int variant) {
        this.variant = variant;
        this.beforeAction = beforeAction;
        this.viewModel = viewModel;
        this.afterAction = afterAction;
    }

    @Override
    public Object invoke() {
        // Every branch of this switch takes the same steps, so the variant given to the
        // constructor does not change what happens.
        switch (variant) {
            case 0: {
                beforeAction.invoke();
                // The email is read after beforeAction has returned, so an account-state change
                // made synchronously by beforeAction is already seen by this check.
                if (((AccountState) viewModel.accountRepository.state.getValue()).email != null) {
                    afterAction.invoke();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                beforeAction.invoke();
                if (((AccountState) viewModel.accountRepository.state.getValue()).email != null) {
                    afterAction.invoke();
                }
                return Unit.INSTANCE;
            }

            default: {
                beforeAction.invoke();
                if (((AccountState) viewModel.accountRepository.state.getValue()).email != null) {
                    afterAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
