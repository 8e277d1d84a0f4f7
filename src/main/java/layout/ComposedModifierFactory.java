package layout;

/**
 * Composed-modifier factories of the onboarding screens. Kind 0 is the root column's system-bar
 * padding: the window insets are applied by the host window, so the modifier the factory receives
 * is handed back as it is.
 */
public final class ComposedModifierFactory implements x8.q_2 {
    public final int kind;

    public ComposedModifierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        ((Integer) changed).getClass();
        t0.r_2 c = (t0.r_2) composer;
        switch (kind) {
            case 0:
                c.Z(-1517000000);
                c.p(false);
                return (f1.q_2) modifier;
            default:
                throw new IllegalStateException("ComposedModifierFactory: no body for kind " + kind);
        }
    }
}
