package h0;

/**
 * Transition specs of the sign-in screens, chosen by kind. Kind 24 is the sign-in step change
 * (email, code, browser): the new step fades in while the old one fades out, and the size change
 * is animated.
 */
public final class l2_2 implements x8.l_2 {
    public final int kind;

    public l2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        switch (kind) {
            case 24: {
                t.r_2 easing = t.v_2.a;
                s.l0_2 enter = s.g0_2.b(t.d_2.i(180, 0, easing, 2), 2);
                s.m0_2 exit = s.g0_2.c(t.d_2.i(120, 0, easing, 2), 2);
                s.z_2 transition = new s.z_2(enter, exit);
                transition.d = androidx.compose.animation.a_2.c(2);
                return transition;
            }
            default:
                throw new IllegalStateException("l2_2: no body for kind " + kind);
        }
    }
}
