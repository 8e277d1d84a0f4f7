/*
 * Renders one of two AccountScreens panels. Each of the two constructors fixes the branch and
 * stores its differently typed arguments in shared Object fields, which invoke casts back by
 * branch. Branch 0 passes a list, a map, a flag, a label string, a consumer and a supplier to
 * servicePicker. Branch 1 passes settings, account state, a flag and three suppliers to
 * MemoryScreen. The boxed integer argument is only cast and null-checked.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.util.functions.BinaryFunction;
import app.util.functions.Consumer2;
import app.util.functions.Supplier;
import app.util.types.FunctionType;
import app.util.types.Unit;

public final class PanelRenderer implements BinaryFunction {
    public final int branch;
    /**
     * A List in branch 0, and AppSettings in branch 1.
     */
    public final Object list;
    /**
     * A Map in branch 0, and AccountState in branch 1.
     */
    public final Object map;
    public final boolean flag;
    /**
     * A String in branch 0, and the second Supplier in branch 1.
     */
    public final Object label;
    public final Supplier onAction;
    /**
     * A Consumer2 in branch 0, and the third Supplier in branch 1; it is typed FunctionType so one
     * field can hold either.
     */
    public final FunctionType callback;

    // Branch 0 renders the service picker, branch 1 the memory screen.
    public PanelRenderer(List list2, Map map2, boolean z, String str, Consumer2 consumer2, Supplier supplier, int i) {
        this.branch = 0;
        this.list = list2;
        this.map = map2;
        this.flag = z;
        this.label = str;
        this.callback = consumer2;
        this.onAction = supplier;
    }

    public PanelRenderer(AppSettings appSettings, AccountState accountState, boolean z, Supplier supplier, Supplier supplier2, Supplier supplier3, int i) {
        this.branch = 1;
        this.list = appSettings;
        this.map = accountState;
        this.flag = z;
        this.onAction = supplier;
        this.label = supplier2;
        this.callback = supplier3;
    }

    @Override // app.util.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                List list2 = (List) this.list;
                Map map2 = (Map) this.map;
                String str = (String) this.label;
                Consumer2 consumer2 = (Consumer2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountScreens.servicePicker(list2, map2, this.flag, str, consumer2, this.onAction, (Composer) composer, ComposeRuntime.updateChangedFlags(196609));
                break;
            default:
                AppSettings appSettings = (AppSettings) this.list;
                AccountState accountState = (AccountState) this.map;
                Supplier supplier = (Supplier) this.label;
                Supplier supplier2 = (Supplier) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // MemoryScreen receives the three suppliers in constructor order: onAction, then
                // label, then callback.
                AccountScreens.MemoryScreen(appSettings, accountState, this.flag, this.onAction, supplier, supplier2, (Composer) composer2, ComposeRuntime.updateChangedFlags(221193));
                break;
        }
        return Unit.INSTANCE;
    }
}
