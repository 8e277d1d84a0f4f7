/*
 * Supplier that, while the reward-claimed flag is false, records the "start_free_credits"
 * onboarding action, then sets the flag and sends "completed" to the analytics consumer. Later
 * calls see the flag set and only return Unit.
 */
package app.settings;

import app.compose.runtime.MutableState2;
import app.functions.Consumer2;
import app.functions.Supplier;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.util.types.Unit;

public final class FreeCreditsAction implements Supplier {
   public final int step;
   public final Consumer2 analytics;
   public final MutableState2 rewardClaimed;
   public final AppSettings accountRepo;
   public final AccountState sessionStore;
   public final MutableState2 creditsState;
   public final MutableState2 balanceState;
   public final MutableState2 profileState;

   public FreeCreditsAction(Consumer2 analytics, MutableState2 rewardClaimed, AppSettings accountRepo, AccountState sessionStore, MutableState2 creditsState, MutableState2 balanceState, MutableState2 profileState, int step) {
      this.step = step;
      this.analytics = analytics;
      this.rewardClaimed = rewardClaimed;
      this.accountRepo = accountRepo;
      this.sessionStore = sessionStore;
      this.creditsState = creditsState;
      this.balanceState = balanceState;
      this.profileState = profileState;
   }

   @Override
   public final Object invoke() {
      // Case 1 and default share one body, so every step value behaves the same.
      switch (this.step) {
         case 1:
         default:
            // Guards against repeat claims: the flag is set only after the action has been
            // tracked.
            if (!(Boolean)this.rewardClaimed.getValue()) {
               OnboardingScreens.trackOnboardingAction(this.accountRepo, this.sessionStore, this.creditsState, this.balanceState, this.profileState, "start_free_credits");
               this.rewardClaimed.setValue(true);
               // Analytics is told "completed" only on the call that actually claimed the reward.
               this.analytics.invoke("completed");
            }

            return Unit.a;
      }
   }
}
