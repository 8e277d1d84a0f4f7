package painters;

/**
 * Draws the action icon of an onboarding demo card's button (kind 1): card 0 (convert) two
 * opposed arrows, card 1 (polish) a four-point sparkle, card 2 (explain) a speech bubble. Until the
 * demo has started (phase 0) the icon is drawn at half strength.
 */
public final class ActionIconPainter implements functions.Consumer2 {
    public final int cardIndex;
    public final int kind;
    public final Object state;

    public ActionIconPainter(int cardIndex, int kind, Object state) {
        this.cardIndex = cardIndex;
        this.kind = kind;
        this.state = state;
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public Object accept(Object receiver) {
        if (kind != 1) {
            throw new IllegalStateException("ActionIconPainter: no body for kind " + kind);
        }
        o1.d_2 scope = (o1.d_2) receiver;
        long size = scope.c();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        int phase = state instanceof t0.c1_2 ? ((t0.c1_2) state).g() : 1;
        long color = app.settings.Palette.background();
        if (phase == 0) {
            long alpha = (color >>> 56) & 0xff;
            color = (color & 0x00ffffffffffffffL) | ((alpha / 2) << 56);
        }
        float stroke = Math.max(1f, w / 9f);
        switch (cardIndex) {
            case 0:
                // two arrows: right on the upper line, left on the lower line
                o1.d_2.d0(scope, color, offset(w * 0.15f, h * 0.35f), offset(w * 0.85f, h * 0.35f), stroke, 0);
                o1.d_2.d0(scope, color, offset(w * 0.65f, h * 0.15f), offset(w * 0.85f, h * 0.35f), stroke, 0);
                o1.d_2.d0(scope, color, offset(w * 0.85f, h * 0.65f), offset(w * 0.15f, h * 0.65f), stroke, 0);
                o1.d_2.d0(scope, color, offset(w * 0.35f, h * 0.85f), offset(w * 0.15f, h * 0.65f), stroke, 0);
                break;
            case 1:
                // sparkle: a vertical and a horizontal stroke crossing, with a dot at the centre
                o1.d_2.d0(scope, color, offset(w * 0.5f, h * 0.05f), offset(w * 0.5f, h * 0.95f), stroke, 0);
                o1.d_2.d0(scope, color, offset(w * 0.05f, h * 0.5f), offset(w * 0.95f, h * 0.5f), stroke, 0);
                o1.d_2.y(scope, color, Math.min(w, h) * 0.16f, offset(w * 0.5f, h * 0.5f), null, 16);
                break;
            default:
                // speech bubble: a round body with a tail to the lower left
                o1.d_2.y(scope, color, Math.min(w, h) * 0.38f, offset(w * 0.55f, h * 0.45f), null, 16);
                o1.d_2.d0(scope, color, offset(w * 0.3f, h * 0.7f), offset(w * 0.1f, h * 0.95f), stroke, 0);
                break;
        }
        return k8.l_2.a;
    }
}
