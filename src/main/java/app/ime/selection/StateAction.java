package app.ime.selection;

import app.settings.SettingsTab;

/**
 * Click callbacks of the settings screens that change one captured state; kind picks the body.
 * The code names the class after each use (SelectionCallback for 11, 12 and 14, SelectionAction
 * for 13, IndexedLambda for 15 to 29); those extend this class. The state is a Compose state under
 * either of its names (t0.x0_2 or runtime.MutableState2).
 * <ul>
 * <li>8: closes a picker (false).</li>
 * <li>10, 13, 14, 17: flips a Boolean (a list shown or hidden, a row expanded, auto-learn).</li>
 * <li>11, 28: opens a confirmation dialog (true).</li>
 * <li>12: ends editing (the edited key becomes null).</li>
 * <li>15: goes to the account section (sign in first).</li>
 * <li>24: goes to the memory section (the personal dictionary's "Manage").</li>
 * <li>16, 19, 21 to 23, 25 to 27, 29: goes back to the overview.</li>
 * </ul>
 */
public class StateAction implements x8.Function0, app.functions.Supplier {
    public final Object state;
    public final int kind;

    public StateAction(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 8:
                set(state, Boolean.FALSE);
                break;
            case 10:
            case 13:
            case 14:
            case 17:
                set(state, Boolean.valueOf(!Boolean.TRUE.equals(get(state))));
                break;
            case 11:
            case 28:
                set(state, Boolean.TRUE);
                break;
            case 12:
                set(state, null);
                break;
            case 15:
                set(state, SettingsTab.ACCOUNT);
                break;
            case 24:
                set(state, SettingsTab.MEMORY);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 29:
                set(state, SettingsTab.OVERVIEW);
                break;
            default:
                throw new IllegalStateException("Unknown state action kind " + kind);
        }
        return k8.l_2.a;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object get() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }

    static Object get(Object state) {
        return state instanceof t0.x0_2 ? ((t0.x0_2) state).getValue() : ((runtime.MutableState2) state).getValue();
    }

    static void set(Object state, Object value) {
        if (state instanceof t0.x0_2) {
            ((t0.x0_2) state).setValue(value);
        } else {
            ((runtime.MutableState2) state).setValue(value);
        }
    }
}
