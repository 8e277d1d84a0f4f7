package h0;

import app.ime.ui.DropletStageColors;

/**
 * Canvas drawer of the option pane's pill (LanguageSelectorKt.renderOptionPane): a rounded active
 * fill over one of size equal rows, centred on the animated pillY fraction. Kind 0 is one row tall
 * with a small corner; kind 1 (the option pane) is capped at 42 dp with a rounder corner.
 */
public final class s2_2 implements x8.l_2 {
    public final int size;
    public final t0.m2_2 pillYState;
    public final DropletStageColors colors;
    public final int kind;

    public s2_2(int size, t0.m2_2 pillYState, DropletStageColors colors, int kind) {
        this.size = size;
        this.pillYState = pillYState;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        o1.d_2 scope = (o1.d_2) obj;
        float pillY = ((Number) this.pillYState.getValue()).floatValue();
        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        int rows = this.size < 1 ? 1 : this.size;
        float rowPill = height / rows - scope.r(3);
        float pillHeight;
        float corner;
        if (this.kind == 0) {
            pillHeight = Math.max(rowPill, scope.r(24));
            corner = scope.r(8.5F);
        } else {
            pillHeight = z9.l_2.x(rowPill, scope.r(24), scope.r(42));
            corner = scope.r(10);
        }
        float maxTop = Math.max(0.0F, height - pillHeight);
        float top = z9.l_2.x(height * pillY - 0.5F * pillHeight, 0.0F, maxTop);
        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long pillSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(pillHeight) & 0xffffffffL;
        o1.d_2.U(scope, this.colors.activeFill, topLeft, pillSize, cornerRadius, o1.f_2.b, 224);
        return k8.l_2.a;
    }
}
