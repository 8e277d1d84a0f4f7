/*
 * Consumer that, once the code field holds exactly six characters and the sign-in state allows it,
 * launches a coroutine that submits the trimmed email and the code. The request and a completion
 * action wrapping the success and failure suppliers are launched together on the draft state's
 * scope. The argument passed to invoke is never read.
 */
package app.settings;

import app.compose.runtime.MutableState2;
import app.compose.runtime.MutableStateHolder;
import app.coroutines.CoroutineLauncher;
import app.functions.Consumer2;
import app.functions.Supplier;
import app.memory.CreditsState;
import app.memory.MemoryRequest;
import app.util.StringUtil;
import app.util.types.Unit;

public final class AutoSubmitAction implements Consumer2 {
   public final boolean enabled;
   public final CreditsState draftState;
   public final MutableState2 codeState;
   public final boolean autoSubmit;
   public final MutableState2 hintState;
   public final MutableState2 modeState;
   public final MutableStateHolder sessionState;
   public final MutableState2 inputState;
   public final Supplier onSuccess;
   public final Supplier onFailure;

   public AutoSubmitAction(boolean enabled, CreditsState draftState, MutableState2 codeState, boolean autoSubmit, MutableState2 hintState, MutableState2 modeState, MutableStateHolder sessionState, MutableState2 inputState, Supplier onSuccess, Supplier onFailure) {
      this.enabled = enabled;
      this.draftState = draftState;
      this.codeState = codeState;
      this.autoSubmit = autoSubmit;
      this.hintState = hintState;
      this.modeState = modeState;
      this.sessionState = sessionState;
      this.inputState = inputState;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Object invoke(Object scope) {
      // When enabled is true, nothing happens and Unit is returned.
      if (!this.enabled) {
         // Auto-submit once the code is 6 characters long
         if (((String) this.codeState.getValue()).length() == 6) {
            // handleSignInClick decides from the auto-submit flag and the hint, mode and session
            // states whether to go on. A false result drops this submission, even at six
            // characters.
            if (AccountScreens.handleSignInClick(this.autoSubmit, this.hintState, this.modeState, this.sessionState)) {
               // Only the email is trimmed. The code is used exactly as held, and its length was
               // already checked as six.
               String email = StringUtil.trim((String) this.inputState.getValue()).toString();
               String code = (String) this.codeState.getValue();
               CreditsState creditsState = this.draftState;

               // The completion shares the same credits state as the request, so both act on one
               // draft.
               AccountAwareAction completion = new AccountAwareAction(
                       this.onSuccess,
                       creditsState,
                       this.onFailure,
                       1
               );

               MemoryRequest task = new MemoryRequest(
                       creditsState,
                       email,
                       code,
                       null,
                       0
               );

               // The request and completion are wrapped in one SuspendBlock and launched on
               // creditsState.g. The null and 3 arguments are passed to CoroutineLauncher
               // unchanged.
               CoroutineLauncher.launch(
                       creditsState.g,
                       null,
                       new androidx.lifecycle.SuspendBlock(task, completion, null),
                       3
               );
            }
         }
      }
      return Unit.a;
   }
}
