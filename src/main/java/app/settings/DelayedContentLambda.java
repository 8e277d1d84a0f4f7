/*
 * Renders AccountScreens.ColorSpacer with the stored delayMillis, passing flags with its lowest
 * bit forced on through t0.b_2.z; the second argument is ignored.
 */
package app.settings;

public final class DelayedContentLambda implements x8.p_2 {
    public final long delayMillis;
    public final int flags;

    public DelayedContentLambda(int flags, long delayMillis) {
        this.delayMillis = delayMillis;
        this.flags = flags;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        AccountScreens.ColorSpacer(this.delayMillis, composer, t0.b_2.z(this.flags | 1));
        return k8.l_2.a;
    }
}
