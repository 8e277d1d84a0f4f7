/*
 * Draws an arrow in the given draw scope, either filled or stroked at width 1.9, and adds a
 * horizontal segment under it when the animated flag is set. Every coordinate passes through
 * drawScope.r before use, and the same duration value is handed to both drawing calls.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * Draws an upward arrow, filled or outlined, with an optional bar beneath it.
 */
public final class PathDrawAction implements Function1 {
    public final boolean filled;
    public final long duration;
    public final boolean animated;

    public PathDrawAction(boolean filled, long duration, boolean animated) {
        this.filled = filled;
        this.duration = duration;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object object) {
        o1.d_2 drawScope = (o1.d_2) object;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // A single stroke width, derived once, serves both the outline and the segment beneath.
        float strokeWidth = drawScope.r((float) 1.9);

        m1.h_2 p = m1.j.a();
        // The seven points in order are the tip (12, 2.5), left shoulder (3.5, 10.5), stem (7.5,
        // 10.5) to (7.5, 19) to (16.5, 19), stem top (16.5, 10.5) and right shoulder (20.5, 10.5).
        p.d(drawScope.r(12), drawScope.r((float) 2.5));
        p.c(drawScope.r((float) 3.5), drawScope.r((float) 10.5));
        p.c(drawScope.r((float) 7.5), drawScope.r((float) 10.5));
        p.c(drawScope.r((float) 7.5), drawScope.r(19));
        p.c(drawScope.r((float) 16.5), drawScope.r(19));
        p.c(drawScope.r((float) 16.5), drawScope.r((float) 10.5));
        p.c(drawScope.r((float) 20.5), drawScope.r((float) 10.5));
        p.a.close();  // call the close method on the wrapped Path

        // The filled branch passes null where the stroked branch passes its o1.g_2 built from the
        // stroke width.
        if (filled) {
            o1.d_2.m0(drawScope, p, duration, null, 60);
        } else {
            o1.g_2 border = new o1.g_2(strokeWidth, 0.0F, 1, 1, 18);
            o1.d_2.m0(drawScope, p, duration, border, 52);
        }

        if (animated) {
            // Two floats are packed into one long: the x bits go in the high 32 and the y bits in
            // the low 32, with the mask stopping sign extension. This segment runs from (7.5, 22)
            // to (16.5, 22), below the stem's bottom at 19.
            long start = ((long) Float.floatToRawIntBits(drawScope.r((float) 7.5))) << 32;
            start |= Float.floatToRawIntBits(drawScope.r((float) 22)) & 0xffffffffL;

            long end = ((long) Float.floatToRawIntBits(drawScope.r((float) 16.5))) << 32;
            end |= Float.floatToRawIntBits(drawScope.r((float) 22)) & 0xffffffffL;

            o1.d_2.d0(drawScope, duration, start, end,
                    strokeWidth, 480);
        }

        return Unit.INSTANCE;
    }
}
