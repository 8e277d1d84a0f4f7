package c0;

import app.memory.ByokModelPreset;
import app.memory.CreditsState;

/**
 * Click actions (Function0) with three captures, picked by the last constructor argument:
 * <ul>
 * <li>4: "Resend" on the code step of the e-mail sign-in: the trimmed e-mail is sent a new code,
 * and onSubmit runs once the request has answered, as after the first sending (the screen already
 * shows the code step).</li>
 * <li>6: a model preset chip of the own-key settings: the preset's model goes into the model
 * field and the last connection status is cleared, as typing a model does.</li>
 * </ul>
 */
public final class j implements x8.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public j(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 4: {
                CreditsState creditsState = (CreditsState) first;
                t0.x0_2 emailState = (t0.x0_2) second;
                final x8.a_2 onSubmit = (x8.a_2) third;
                String email = ((String) emailState.getValue()).trim();
                creditsState.send(email, new x8.l_2() {
                    @Override
                    public Object i(Object sent) {
                        onSubmit.a();
                        return k8.l_2.a;
                    }
                });
                return k8.l_2.a;
            }
            case 6: {
                ByokModelPreset preset = (ByokModelPreset) first;
                t0.x0_2 modelState = (t0.x0_2) second;
                t0.x0_2 statusState = (t0.x0_2) third;
                modelState.setValue(preset.model);
                statusState.setValue(null);
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("c0.j: no lambda of kind " + kind);
        }
    }
}
