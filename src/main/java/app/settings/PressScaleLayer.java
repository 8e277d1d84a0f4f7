package app.settings;

/**
 * graphicsLayer block of the onboarding demo's action button (kind 0): the button is scaled by the
 * animated press scale on both axes.
 */
public final class PressScaleLayer implements functions.Consumer2 {
    public final runtime.ReadableValue pressScale;
    public final int kind;

    public PressScaleLayer(runtime.ReadableValue pressScale, int kind) {
        this.pressScale = pressScale;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object receiver) {
        m1.e0_2 layer = (m1.e0_2) receiver;
        float scale = ((Number) pressScale.getValue()).floatValue();
        layer.f(scale);
        layer.g(scale);
        return k8.l_2.a;
    }
}
