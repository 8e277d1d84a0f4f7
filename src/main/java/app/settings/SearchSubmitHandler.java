/*
 * Submit callback, taking a UiScope that is only null-checked. If the guard conditions hold and
 * AccountScreens.handleSignInClick returns true, the trimmed text is sent to the CreditsState
 * search. The search gets a CodeAcknowledger, built with branch 1 around onSubmit and resultState,
 * as its callback.
 */
package app.settings;

import app.compose.runtime.MutableState2;
import app.compose.runtime.MutableStateHolder;
import app.memory.CreditsState;
import app.ui2.UiScope;
import app.util.functions.Consumer2;
import app.util.functions.Supplier;
import app.util.text.StringUtil;
import app.util.types.Unit;

public final class SearchSubmitHandler implements Consumer2 {
    public final boolean isLoading;
    public final boolean isReady;
    public final int step;
    /**
     * Only its search method is used, with the trimmed text and the acknowledger.
     */
    public final CreditsState searchEngine;
    public final boolean allowed;
    public final MutableState2 enabledState;
    public final MutableState2 inputState;
    public final MutableStateHolder sessionState;
    public final MutableState2 textState;
    public final Supplier onSubmit;
    public final MutableState2 resultState;

    // When idle, ready and on step 0, and the click handler accepts it, submits the trimmed text.
    public SearchSubmitHandler(boolean z, boolean z2, int i, CreditsState creditsState, boolean z3, MutableState2 mutableState2, MutableState2 mutableState22, MutableStateHolder mutableStateHolder, MutableState2 mutableState23, Supplier supplier, MutableState2 mutableState24) {
        this.isLoading = z;
        this.isReady = z2;
        this.step = i;
        this.searchEngine = creditsState;
        this.allowed = z3;
        this.enabledState = mutableState2;
        this.inputState = mutableState22;
        this.sessionState = mutableStateHolder;
        this.textState = mutableState23;
        this.onSubmit = supplier;
        this.resultState = mutableState24;
    }

    @Override // app.util.functions.Consumer2
    public final Object accept(Object obj) {
        ((UiScope) obj).getClass();
        // The three captured flags are checked first, so handleSignInClick is not called at all
        // while loading, not ready, or on a step other than 0.
        if (!this.isLoading && this.isReady && this.step == 0) {
            boolean z = this.allowed;
            MutableState2 mutableState2 = this.enabledState;
            MutableState2 mutableState22 = this.inputState;
            MutableStateHolder mutableStateHolder = this.sessionState;
            if (AccountScreens.handleSignInClick(z, mutableState2, mutableState22, mutableStateHolder)) {
                // Surrounding whitespace is removed, e.g. "  abc " becomes "abc"; blank text is
                // still submitted as "".
                String key = StringUtil.trim((String) this.textState.getValue()).toString();
                Supplier supplier = this.onSubmit;
                MutableState2 mutableState23 = this.resultState;
                CodeAcknowledger codeAcknowledger = new CodeAcknowledger(supplier, mutableState23, 1);
                this.searchEngine.search(key, codeAcknowledger);
            }
        }
        return Unit.INSTANCE;
    }
}
