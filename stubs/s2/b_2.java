// Stand-in for androidx.compose.ui.text.android.style.TypefaceSpan (kind 1) under its shrunk name.
package s2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class b_2 extends MetricAffectingSpan {
    public final int a;
    public final Object b;

    public b_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    private void apply(TextPaint paint) {
        if (b instanceof Typeface) {
            paint.setTypeface((Typeface) b);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
