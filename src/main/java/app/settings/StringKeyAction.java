package app.settings;

/**
 * Semantics block keyed by a string (kind 0): the onboarding back button gets its label as the
 * content description, so screen readers and the text tree name it.
 */
public final class StringKeyAction implements functions.Consumer2 {
    public final String label;
    public final int kind;

    public StringKeyAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object receiver) {
        m2.j semantics = (m2.j) receiver;
        semantics.getClass();
        m2.u_2.b(semantics, label);
        return k8.l_2.a;
    }
}
