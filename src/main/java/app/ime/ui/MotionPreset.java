/*
 * Three presets, each with weight, drag and rate taken from the constructor arguments in that
 * order, so CRUISE has weight 0.9, drag 0.93 and rate 1.0.
 */
package app.ime.ui;

public enum MotionPreset {
    DELIBERATE(1.0f, 1.0f, 0.992f),
    CRUISE(0.9f, 0.93f, 1.0f),
    FLOW_SPRINT(0.79f, 0.84f, 1.015f);

    public final float drag;
    public final float rate;
    public final float weight;

    MotionPreset(float f, float f2, float f3) {
        this.weight = f;
        this.drag = f2;
        this.rate = f3;
    }
}
