package h0;

import app.ime.ui.DropletStageColors;

/**
 * Canvas drawer of the droplet group column's pill (LanguageSelectorKt.renderGroupColumn): a
 * rounded card one row tall, centred on the animated pillY fraction of the height, whose fill fades
 * from the resting card to the active fill as the mix state goes from 0 (inside the option pane)
 * to 1. Both states are read on every draw.
 */
public final class u0_2 implements x8.l_2 {
    public final t0.m2_2 pillYState;
    public final t0.m2_2 pillMixState;
    public final int size;
    public final DropletStageColors colors;

    public u0_2(t0.m2_2 pillYState, t0.m2_2 pillMixState, int size, DropletStageColors colors) {
        this.pillYState = pillYState;
        this.pillMixState = pillMixState;
        this.size = size;
        this.colors = colors;
    }

    @Override
    public final Object i(Object obj) {
        o1.d_2 scope = (o1.d_2) obj;
        float pillY = ((Number) this.pillYState.getValue()).floatValue();
        float mix = ((Number) this.pillMixState.getValue()).floatValue();
        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        int rows = this.size < 1 ? 1 : this.size;
        // One row tall less 3 dp, never under 24 dp.
        float pillHeight = Math.max(height / rows - scope.r(3), scope.r(24));
        float maxTop = Math.max(0.0F, height - pillHeight);
        float top = z9.l_2.x(height * pillY - 0.5F * pillHeight, 0.0F, maxTop);
        float corner = scope.r(8.5F);
        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long pillSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(pillHeight) & 0xffffffffL;
        float clampedMix = z9.l_2.x(mix, 0.0F, 1.0F);
        long fill = m1.m_2.l(this.colors.elevatedCardFill, this.colors.activeFill, clampedMix);
        o1.d_2.U(scope, fill, topLeft, pillSize, cornerRadius, o1.f_2.b, 224);
        // The card border shows only while the pill rests inside the pane (mix below 1).
        if (clampedMix < 0.99F) {
            long border = m1.q_2.b(1.0F - clampedMix, this.colors.elevatedCardBorder);
            o1.d_2.U(scope, border, topLeft, pillSize, cornerRadius, new o1.g_2(scope.r(0.65F), 0.0F, 0, 0, 30), 224);
        }
        return k8.l_2.a;
    }
}
