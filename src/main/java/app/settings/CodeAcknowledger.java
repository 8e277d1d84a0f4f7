/*
 * A one-argument callback that moves the auth step to CODE when its Boolean argument is true and
 * then invokes onAccept. Both mode branches run identical steps.
 */
package app.settings;

public final class CodeAcknowledger implements x8.l_2 {
    public final int mode;
    public final x8.a_2 onAccept;
    public final t0.x0_2 modeState;

    @Override
    public final Object i(Object v) {
        switch (this.mode) {
            case 0: {
                // A false argument leaves modeState unchanged but still invokes onAccept, and a
                // null argument fails while unboxing, before onAccept runs.
                if (((Boolean) v).booleanValue()) {
                    modeState.setValue(AuthStep.CODE);
                }
                onAccept.a();
                break;
            }
            default: {
                if (((Boolean) v).booleanValue()) {
                    modeState.setValue(AuthStep.CODE);
                }
                onAccept.a();
                break;
            }
        }
        return k8.l_2.a;
    }

    public CodeAcknowledger(x8.a_2 onAccept, t0.x0_2 modeState, int mode) {
        this.mode = mode;
        this.onAccept = onAccept;
        this.modeState = modeState;
    }
}
