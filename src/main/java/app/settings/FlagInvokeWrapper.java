/*
 * Defers one AccountScreens.ToggleSwitch call. The constructor captures its arguments, and h
 * forwards them with the composer from its first argument while unboxing and ignoring the second.
 * count gets bit 1 forced on before going through t0.b_2.z, and flags passes unchanged.
 */
package app.settings;

public final class FlagInvokeWrapper implements x8.p_2 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final long timestamp;
    public final x8.a_2 callback;
    public final int count;
    public final int flags;

    public FlagInvokeWrapper(boolean enabledA, boolean enabledB, long timestamp, x8.a_2 callback, int count, int flags) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.timestamp = timestamp;
        this.callback = callback;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Integer) obj2).intValue();
        AccountScreens.ToggleSwitch(this.enabledA, this.enabledB, this.timestamp, this.callback, composer, t0.b_2.z(this.count | 1), this.flags);
        return k8.l_2.a;
    }
}
