/*
 * Applies one stored float to the object passed to i, choosing the action by $variant: variant 2
 * builds a b3.j from a packed long, and every other variant casts the argument to m1.e0_2 and
 * hands the value to f, some to g as well, returning k8.l_2.a.
 */
package app.settings;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class FloatSetterLambda implements x8.l_2 {
    public final int $variant;
    public final float $value;

    public FloatSetterLambda(float value, int variant) {
        this.$variant = variant;
        this.$value = value;
    }

    @Override
    public final Object i(Object animatedTarget) {
        // Variants 0, 1 and any value outside 0–7 call only f; 3 through 7 call f and then g with
        // the same value.
        switch (this.$variant) {
            case 0: {
                m1.e0_2 state = (m1.e0_2) animatedTarget;
                // getClass() throws NullPointerException on a null target, so f is not reached
                // then.
                state.getClass();
                state.f(this.$value);
                return k8.l_2.a;
            }
            case 1: {
                m1.e0_2 state2 = (m1.e0_2) animatedTarget;
                state2.getClass();
                state2.f(this.$value);
                return k8.l_2.a;
            }
            case 2: {
                ((b3.c_2) animatedTarget).getClass();
                // rounded value packed into the upper 32 bits, zero in the lower ones
                long packed = (long) a9.a_2.R(this.$value) << 32 | 0 & 0xffffffffL;
                // The cast to long comes before the shift, since Java masks int shift distances to
                // five bits and an int shifted by 32 stays unchanged; e.g. 3 from R gives 3L << 32
                // = 12884901888.
                return new b3.j(packed);
            }
            case 3: {
                m1.e0_2 state3 = (m1.e0_2) animatedTarget;
                state3.getClass();
                state3.f(this.$value);
                state3.g(this.$value);
                return k8.l_2.a;
            }
            case 4: {
                m1.e0_2 state4 = (m1.e0_2) animatedTarget;
                state4.getClass();
                state4.f(this.$value);
                state4.g(this.$value);
                return k8.l_2.a;
            }
            case 5: {
                m1.e0_2 state6 = (m1.e0_2) animatedTarget;
                state6.getClass();
                state6.f(this.$value);
                state6.g(this.$value);
                return k8.l_2.a;
            }
            case 6: {
                m1.e0_2 state7 = (m1.e0_2) animatedTarget;
                state7.getClass();
                state7.f(this.$value);
                state7.g(this.$value);
                return k8.l_2.a;
            }
            case 7: {
                m1.e0_2 state8 = (m1.e0_2) animatedTarget;
                state8.getClass();
                state8.f(this.$value);
                state8.g(this.$value);
                return k8.l_2.a;
            }
            default: {
                m1.e0_2 state9 = (m1.e0_2) animatedTarget;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                state9.getClass();
                state9.f(this.$value);
                return k8.l_2.a;
            }
        }
    }
}
