package h0;

/**
 * onValueChange of the sign-in and model-search text fields: stores the typed text in the state.
 * Kind 4 (e-mail) drops whitespace, which an address cannot hold; kind 5 (the one-time code) keeps
 * digits only, at most six; kind 15 (the model search) keeps the text as typed.
 */
public final class s_2 implements x8.l_2 {
    /** Length of the sign-in code the backend sends. */
    private static final int CODE_LENGTH = 6;

    public final t0.x0_2 state;
    public final int kind;

    public s_2(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        String text = (String) value;
        switch (kind) {
            case 4:
                state.setValue(text.replaceAll("\\s", ""));
                break;
            case 5: {
                StringBuilder digits = new StringBuilder(CODE_LENGTH);
                for (int i = 0; i < text.length() && digits.length() < CODE_LENGTH; i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        digits.append(c);
                    }
                }
                state.setValue(digits.toString());
                break;
            }
            default:
                state.setValue(text);
                break;
        }
        return k8.l_2.a;
    }
}
