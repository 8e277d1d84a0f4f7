package a0;

import app.ui2.SuggestionPanel;

/**
 * Restart blocks of recomposition scopes (Function2 of composer and changed flags) with three
 * captures, picked by kind; 5 runs the link panel's renderRow again with the same keys, style
 * callback and changed flags.
 */
public final class u_2 implements x8.p_2 {
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public u_2(Object receiver, Object first, Object second, int changed, int kind) {
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 5:
                ((SuggestionPanel) receiver).renderRow((Object[]) first, (x8.l_2) second, (t0.r_2) composer, t0.b_2.z(changed | 1));
                return k8.l_2.a;
            default:
                throw new IllegalStateException("a0.u_2: no lambda of kind " + kind);
        }
    }
}
