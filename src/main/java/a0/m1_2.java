package a0;

import app.ui2.SuggestionPanel;

/**
 * Restart blocks of recomposition scopes (Function2 of composer and changed flags), picked by
 * kind; 8 runs the link panel's renderItems again with the changed flags it was first called with.
 */
public final class m1_2 implements x8.p_2 {
    public final int changed;
    public final int kind;
    public final Object receiver;

    public m1_2(int changed, int kind, Object receiver) {
        this.changed = changed;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 8:
                ((SuggestionPanel) receiver).renderItems(t0.b_2.z(changed | 1), (t0.r_2) composer);
                return k8.l_2.a;
            default:
                throw new IllegalStateException("a0.m1_2: no lambda of kind " + kind);
        }
    }
}
