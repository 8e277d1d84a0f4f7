/*
 * Re-renders AccountScreens.SignInLegalText with the stored enabled, checked, focused, weight and
 * click handler, passing the constant 24577 through t0.b_2.z as its flag word for every instance.
 */
package app.settings;

public final class ToggleRowLambda implements x8.p_2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    public final float weight;
    public final x8.a_2 onClick;

    public ToggleRowLambda(boolean enabled, boolean checked, boolean focused, float weight, x8.a_2 onClick, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.focused = focused;
        this.weight = weight;
        this.onClick = onClick;
    }

    // Re-invokes the composable when it is restarted during recomposition.
    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        AccountScreens.SignInLegalText(this.enabled, this.checked, this.focused, this.weight, this.onClick, composer, t0.b_2.z(24577));
        return k8.l_2.a;
    }
}
