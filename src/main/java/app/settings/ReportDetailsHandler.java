package app.settings;

/**
 * onValueChange of the problem report's details field (kind 3): text up to 500 characters is
 * taken (longer input is refused whole, the field keeps its text) and the form's error flag is
 * cleared.
 */
public final class ReportDetailsHandler implements x8.l_2 {
    /** The report carries at most this many characters of details. */
    private static final int MAX_DETAILS = 500;

    public final t0.x0_2 valueState;
    public final t0.x0_2 errorState;
    public final int kind;

    public ReportDetailsHandler(t0.x0_2 valueState, t0.x0_2 errorState, int kind) {
        this.valueState = valueState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        String text = (String) value;
        if (text.length() <= MAX_DETAILS) {
            valueState.setValue(text);
            errorState.setValue(Boolean.FALSE);
        }
        return k8.l_2.a;
    }
}
