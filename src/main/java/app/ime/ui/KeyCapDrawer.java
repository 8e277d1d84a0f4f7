/*
 * Draw callback that paints one rounded rectangle across the full canvas width, placed vertically
 * by an animated position fraction. It reads position and activation from state and sizes the
 * rectangle to one of itemCount equal rows. The skimming and showIdle state then choose the
 * colours. At rest, it draws either nothing or a card fill with a thin border. Otherwise, it draws
 * a fill blended toward activeFill and a border that fades as activation grows.
 */
package app.ime.ui;

public final class KeyCapDrawer implements x8.l_2 {
    public final t0.m2_2 position;
    public final t0.m2_2 activation;
    public final int itemCount;
    public final t0.x0_2 skimming;
    public final t0.x0_2 showIdle;
    public final DropletStageColors colors;

    public KeyCapDrawer(t0.m2_2 position, t0.m2_2 activation, int itemCount, t0.x0_2 skimming, t0.x0_2 showIdle, DropletStageColors colors) {
        this.position = position;
        this.activation = activation;
        this.itemCount = itemCount;
        this.skimming = skimming;
        this.showIdle = showIdle;
        this.colors = colors;
    }

    @Override
    public final Object i(Object obj) {
        o1.d_2 scope = (o1.d_2) obj;
        float positionValue = ((Number) this.position.getValue()).floatValue();
        float activationValue = ((Number) this.activation.getValue()).floatValue();
        // The low 32 bits of scope.c(), read as a float, are used as the canvas height. Example:
        // height 300, itemCount 5 and scope.r(3) of 6 give a rowHeight of 54.
        float rowHeight = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) / this.itemCount - scope.r(3);
        // indicator is at least 24dp tall
        float indicatorHeight = scope.r(24);
        // Keeps the larger of rowHeight and scope.r(24). For example, 54 against 48 keeps 54.
        // Because the test is written as !(a < b), a NaN rowHeight is kept as well.
        if (!(rowHeight < indicatorHeight)) {
            indicatorHeight = rowHeight;
        }
        // Centres the rectangle on position times height. Example: height 300, position 0.5 and
        // height 54 give 150 - 27 = 123.
        float centeredTop = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * positionValue - 0.5F * indicatorHeight;
        float maxTop = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - indicatorHeight;
        // The bounds passed to z9.l_2.x are 0 and maxTop, with a negative maxTop raised to 0 for a
        // canvas shorter than the rectangle.
        float top = z9.l_2.x(centeredTop, 0.0F, maxTop < 0.0F ? 0.0F : maxTop);
        float cornerDp = (float) 8.5;
        float cornerX = scope.r(cornerDp);
        float cornerY = scope.r(cornerDp);
        // Both radii are packed as raw float bits into one long, x in the high 32 bits and y in
        // the low 32. The offset and size arguments below use the same layout, with x 0 and the
        // full canvas width taken from the high half of scope.c().
        long cornerRadius = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
        boolean skimmingValue = (Boolean) this.skimming.getValue();
        DropletStageColors colors = this.colors;
        o1.f_2 fill = o1.f_2.b;
        // Resting case, meaning not skimming and activation below 0.02: a rectangle is drawn only
        // if showIdle is true, as a fill plus a border stroked at scope.r(0.65).
        if (!skimmingValue && activationValue < 0.02F) {
            if ((Boolean) this.showIdle.getValue()) {
                o1.d_2.U(scope, colors.elevatedCardFill,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32
                        | Float.floatToRawIntBits(indicatorHeight) & 0xffffffffL, cornerRadius, fill, 224);
                o1.d_2.U(scope, colors.elevatedCardBorder,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32
                        | Float.floatToRawIntBits(indicatorHeight) & 0xffffffffL, cornerRadius,
                        new o1.g_2(scope.r((float) 0.65), 0.0F, 0, 0, 30), 224);
            }
        } else {
            // m1.m_2.l gets the base colour (skimFill while skimming, elevatedCardFill otherwise),
            // activeFill and the activation fraction.
            long fillColor = m1.m_2.l(((Boolean) this.skimming.getValue()).booleanValue() ? colors.skimFill : colors.elevatedCardFill, colors.activeFill, activationValue);
            o1.d_2.U(scope, fillColor,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    Float.floatToRawIntBits(indicatorHeight) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32,
                    cornerRadius, fill, 224);
            // The border is drawn only while activation is below 0.88. m1.q_2.b gets (1 -
            // activation) times m1.q_2.d(borderColor): at activation 0.5 that factor is 0.5, and
            // just under 0.88 it is about 0.12.
            if (activationValue < 0.88F) {
                long borderColor;
                if ((Boolean) this.skimming.getValue()) {
                    borderColor = colors.skimBorder;
                } else {
                    borderColor = colors.elevatedCardBorder;
                }
                o1.d_2.U(scope, m1.q_2.b((1.0F - activationValue) * m1.q_2.d(borderColor), borderColor),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32
                        | Float.floatToRawIntBits(indicatorHeight) & 0xffffffffL, cornerRadius,
                        new o1.g_2(scope.r((float) 0.75), 0.0F, 0, 0, 30), 224);
            }
        }
        return k8.l_2.a;
    }
}
