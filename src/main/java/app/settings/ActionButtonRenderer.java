/*
 * Draws one of six AccountScreens button or row functions with the same captured text, enabled
 * flag and click supplier, picked by the integer branch fixed in the constructor. invoke is called
 * with the composer first and a boxed integer second, and always returns Unit.
 */
package app.settings;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.util.functions.BinaryFunction;
import app.util.functions.Supplier;
import app.util.types.Unit;

public final class ActionButtonRenderer implements BinaryFunction {
    public final String text;
    public final boolean isEnabled;
    public final Supplier onClick;
    /**
     * Selects the function invoke calls: 0 to 4 map to their own cases, and any other value,
     * negative included, falls to SignInOptionButton.
     */
    public final int branch;

    /**
     * Only the fifth int becomes branch; the fourth int is not stored.
     */
    public ActionButtonRenderer(String str, boolean z, Supplier supplier, int i, int i2) {
        this.branch = i2;
        this.text = str;
        this.isEnabled = z;
        this.onClick = supplier;
    }

    @Override // app.util.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every case forwards the captured fields unchanged, plus updateChangedFlags(1) as
                // the changed-flags argument.
                AccountScreens.PrimaryButton(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 1:
                AccountScreens.ChoiceChip(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 2:
                AccountScreens.GoogleSignInButton(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 3:
                AccountScreens.ActionRow(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 4:
                AccountScreens.OptionRow(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
            default:
                AccountScreens.SignInOptionButton(this.text, this.isEnabled, this.onClick, (Composer) composer, ComposeRuntime.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
