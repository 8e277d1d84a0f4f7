package app.ui2;

/**
 * onValueChange of the settings text fields: the typed text goes into the state unchanged.
 * Kinds 8 to 11 are the memory screen's quick-add, search, edit and synonyms fields; TextSetter
 * (kinds 12 to 14: language-pack search, the try field, the keyboard try field) extends this class.
 */
public class StateUpdate implements functions.Consumer2 {
    public final t0.x0_2 state;
    public final int kind;

    public StateUpdate(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue((String) text);
        return k8.l_2.a;
    }

    @Override
    public final Object accept(Object text) {
        return invoke(text);
    }

    @Override
    public final Object apply(Object text) {
        return invoke(text);
    }

    @Override
    public final Object i(Object text) {
        return invoke(text);
    }
}
