/*
 * One shared t0.b0_2, built at class load from RandomIdProvider.INSTANCE.
 */
package app.ui2;

public abstract class UiDefaults {
    public static final t0.b0_2 defaultStyle = new t0.b0_2(RandomIdProvider.INSTANCE);
}
