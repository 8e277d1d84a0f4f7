package c0;

import app.settings.AuthStep;

/**
 * Click actions (Function0) that change one captured state, picked by kind:
 * <ul>
 * <li>9: "Other sign-in methods" on the e-mail step: back to the list of sign-in providers.</li>
 * <li>18: "Show"/"Hide" next to the API key field: the key is shown or masked in turn.</li>
 * </ul>
 */
public final class i_2 implements x8.a_2 {
    public final t0.x0_2 state;
    public final int kind;

    public i_2(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 9:
                state.setValue(AuthStep.PROVIDERS);
                return k8.l_2.a;
            case 18:
                state.setValue(!((Boolean) state.getValue()));
                return k8.l_2.a;
            default:
                throw new IllegalStateException("c0.i_2: no lambda of kind " + kind);
        }
    }
}
