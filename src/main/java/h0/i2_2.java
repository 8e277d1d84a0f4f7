package h0;

/**
 * Composable lambdas of the sign-in screen. Kind 2 is the browser sign-in footer shown under the
 * legal line (AnimatedVisibility content): the captured footer text as a caption.
 */
public final class i2_2 implements x8.q_2 {
    public final int kind;
    public final Object captured;

    public i2_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 2:
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    app.settings.AccountScreens.CaptionText(String.valueOf(captured), composer, 0);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            default:
                throw new IllegalStateException("i2_2: no body for kind " + kind);
        }
    }
}
