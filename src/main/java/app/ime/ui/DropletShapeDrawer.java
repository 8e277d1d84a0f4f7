/*
 * Paints a droplet-shaped background: a rounded upper shell with a narrower connector tab below
 * it, placed left, centred or right by the ordinal of baseState. The outline is one closed Path.
 * It runs right along the top edge, down the right side, along the tab's bottom and back up the
 * left side, curving inward where shell and tab meet. An anti-aliased fill with a drop shadow then
 * paints it onto the native canvas.
 */
package app.ime.ui;

import android.graphics.Paint;
import android.graphics.Path;

import app.core.ThrowHelpers;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DropletShapeDrawer implements Function1 {
    public final float baseDpx;
    public final float baseHpx;
    public final HorizontalPosition baseState;
    public final int surfaceC;
    public final int shadowC;

    public DropletShapeDrawer(float baseDpx, float baseHpx, HorizontalPosition keyEdge, int surfaceC, int shadowC) {
        this.baseDpx = baseDpx;
        this.baseHpx = baseHpx;
        this.baseState = keyEdge;
        this.surfaceC = surfaceC;
        this.shadowC = shadowC;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.d_2 factory = (o1.d_2) obj;
        Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        float width = Float.intBitsToFloat((int) (factory.c() >> 32));
        float height = Float.intBitsToFloat((int) (factory.c() & 4294967295L));

        // Bottom of the upper shell, keeping at least 12dp for the connector below it
        float shellHeight = factory.r(this.baseDpx);
        // shellBottom ends up as the smaller of the two values. For example, 60 against a
        // height-minus-r(12) value of 50 gives 50, so the shell never reaches into the last r(12)
        // of the height.
        float shellBottom = height - factory.r(12);
        if (!(shellHeight > shellBottom)) {
            shellBottom = shellHeight;
        }
        float cornerRadius = factory.r(10);
        float connectorWidth = factory.r(this.baseHpx);
        // The tab is never wider than the whole area, which also keeps the margins computed below
        // from going negative.
        if (connectorWidth > width) {
            connectorWidth = width;
        }
        float maxBottomRadius = factory.r((float) 8.5);
        // The bottom corner radius is 45% of the tab width, capped at r(8.5). A tab 10 wide gets
        // 4.5 unless the cap is smaller.
        float bottomRadius = 0.45f * connectorWidth;
        if (!(maxBottomRadius > bottomRadius)) {
            bottomRadius = maxBottomRadius;
        }

        float leftMargin;
        switch (this.baseState.ordinal()) {
            // Ordinal 0 puts the tab flush left, 1 centres it and 2 puts it flush right. For width
            // 100 and a tab of 40, the left margins are 0, 30 and 60.
            case 0:
                leftMargin = 0.0f;
                break;
            case 1:
                leftMargin = (width - connectorWidth) * 0.5f;
                if (leftMargin < 0.0f) {
                    leftMargin = 0.0f;
                }
                break;
            case 2:
                leftMargin = width - connectorWidth;
                if (leftMargin < 0.0f) {
                    leftMargin = 0.0f;
                }
                break;
            default:
                // Any other ordinal goes to ThrowHelpers.throwUnsupported, and no path is drawn.
                ThrowHelpers.throwUnsupported();
                return null;
        }

        float notchRight = leftMargin + connectorWidth;
        if (notchRight > width) {
            notchRight = width;
        }
        float rightGap = width - notchRight;
        if (rightGap < 0.0f) {
            rightGap = 0.0f;
        }

        Path path = new Path();
        path.moveTo(cornerRadius, 0.0f);
        path.lineTo(width - cornerRadius, 0.0f);
        path.quadTo(width, 0.0f, width, cornerRadius);
        // A gap of 2 or less counts as flush, so the right side runs straight down into the tab
        // with no shoulder curve.
        if (rightGap <= 2.0f) {
            path.lineTo(notchRight, height - bottomRadius);
        } else {
            // In the centred example the right gap is 30. That makes the shoulder
            // min(cornerRadius, 15.6) and the neck 14.4 held between r(3.5) and r(7). The cubic
            // then bends from the shell edge at shellBottom minus shoulder to the tab edge at
            // shellBottom plus neck.
            float shoulder = Math.min(cornerRadius, rightGap * 0.52f);
            float neck = Math.min(factory.r(7), Math.max(factory.r((float) 3.5), rightGap * 0.48f));
            path.lineTo(width, shellBottom - shoulder);
            path.cubicTo(width, factory.r(1) + shellBottom, notchRight, shellBottom - factory.r((float) 1.5),
                    notchRight, neck + shellBottom);
            path.lineTo(notchRight, height - bottomRadius);
        }
        path.quadTo(notchRight, height, notchRight - bottomRadius, height);
        path.lineTo(leftMargin + bottomRadius, height);
        path.quadTo(leftMargin, height, leftMargin, height - bottomRadius);

        // The left side mirrors the right, using leftMargin as the gap and the same 2 threshold.
        if (leftMargin <= 2.0f) {
            path.lineTo(0.0f, cornerRadius);
        } else {
            float shoulder = Math.min(cornerRadius, leftMargin * 0.52f);
            path.lineTo(leftMargin,
                    Math.min(factory.r(7), Math.max(factory.r((float) 3.5), leftMargin * 0.48f)) + shellBottom);
            path.cubicTo(leftMargin, shellBottom - factory.r((float) 1.5), 0.0f, factory.r(1) + shellBottom, 0.0f,
                    shellBottom - shoulder);
            path.lineTo(0.0f, cornerRadius);
        }
        path.quadTo(0.0f, 0.0f, cornerRadius, 0.0f);
        path.close();

        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The shadow has a blur radius of r(6) and is shifted
        // down by r(2) with no horizontal offset.
        Paint paintVal = new Paint(1);
        paintVal.setStyle(Paint.Style.FILL);
        paintVal.setColor(this.surfaceC);
        paintVal.setShadowLayer(factory.r(6), 0.0f, factory.r(2), this.shadowC);

        m1.c_2.a(factory.A().i()).drawPath(path, paintVal);
        return Unit.INSTANCE;
    }
}
