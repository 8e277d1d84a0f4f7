package app.ui2;

/**
 * StateUpdate under the name the language-pack search (12), the try field (13) and the keyboard
 * try field (14) use.
 */
public final class TextSetter extends StateUpdate {
    public TextSetter(t0.x0_2 state, int kind) {
        super(state, kind);
    }
}
