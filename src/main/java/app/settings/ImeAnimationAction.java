/*
 * Pushes the current numeric value from a state holder onto the object passed to i, picking which
 * of its setters to call from the fixed variant, and returns the shared unit result.
 */
package app.settings;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ImeAnimationAction implements x8.l_2 {
    /**
     * Chooses the branch in i: 0 calls f and g, 1 and 2 both call e, and any other number calls a.
     */
    public final int variant;
    public final t0.m2_2 value;

    public ImeAnimationAction(t0.m2_2 value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object i(Object o) {
        int variant = this.variant;
        k8.l_2 unit = k8.l_2.a;
        t0.m2_2 value = this.value;
        // The argument must be an m1.e0_2, otherwise the cast throws ClassCastException.
        m1.e0_2 target = (m1.e0_2) o;
        switch (variant) {
            case 0:
                {
                    // getValue is read again for each call and must hold a Number.
                    target.f(((Number) value.getValue()).floatValue());
                    target.g(((Number) value.getValue()).floatValue());
                    return unit;
                }
            case 1:
                {
                    target.e(((Number) value.getValue()).floatValue());
                    return unit;
                }
            case 2:
                {
                    target.e(((Number) value.getValue()).floatValue());
                    return unit;
                }
            default:
                {
                    // Reads the service's static set before applying the value.
                    Set activeSet = UnimeTypeImeService.activeSet;
                    target.a(((Number) value.getValue()).floatValue());
                    return unit;
                }
        }
    }
}
