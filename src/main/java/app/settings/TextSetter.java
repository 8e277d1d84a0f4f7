/*
 * A one-argument callback that writes text to textState and then updates flagState.
 */
package app.settings;

public final class TextSetter implements x8.l_2 {
    public final int mode;
    public final t0.x0_2 textState;
    public final t0.x0_2 flagState;

    @Override
    public final Object i(Object v) {
        switch (this.mode) {
            // Modes 0, 1 and 2 behave the same way: they store the text and clear the flag to
            // null.
            case 0: {
                String it = (String) v;
                textState.setValue(it);
                flagState.setValue(null);
                break;
            }
            case 1: {
                String it = (String) v;
                textState.setValue(it);
                flagState.setValue(null);
                break;
            }
            case 2: {
                String it = (String) v;
                textState.setValue(it);
                flagState.setValue(null);
                break;
            }
            default: {
                String it = (String) v;
                // Text longer than 500 characters is dropped without any change, so a
                // 501-character value leaves both holders as they were, and accepted text sets the
                // flag to false.
                if (it.length() <= 500) {
                    textState.setValue(it);
                    flagState.setValue(false);
                }
                break;
            }
        }
        return k8.l_2.a;
    }

    public TextSetter(t0.x0_2 textState, t0.x0_2 flagState, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.flagState = flagState;
    }
}
