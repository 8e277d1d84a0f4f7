/*
 * Bundles many unrelated single-argument functions behind one method, i, which switches on the
 * variant fixed at construction. Some variants format bytes as hex or divide integers, while
 * variant 8 builds an Android horizontal scroll row. Most variants from 15 to 28 rebuild values
 * from saved lists. In those, a slot holding Boolean.FALSE or null becomes null, and a null in a
 * required slot throws NullPointerException through getClass(). Any variant outside 0 to 28 parses
 * a language tag.
 */
package app.memory;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ime.ImeItem;
import app.lambdas.ComposerHelpers;
import app.units.Dimens;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Single-argument functions; {@link #variant} selects which one {@link #i(Object)} runs.
 */
public final class ValueConverter implements x8.l_2 {
    /**
     * Values 0 to 28 each select one case in i, and every other value, negatives included, falls
     * to the language-tag default.
     */
    public final int variant;

    public ValueConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                // Masking with 255 turns a signed byte into 0 to 255, so (byte) -1 prints as "ff"
                // and 10 as "0a". Case 3 differs only by formatting with Locale.ROOT instead of
                // the default locale.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 1:
                g9.h_2 match = (g9.h_2) obj;
                match.getClass();
                return match.c();
            case 2:
                g9.h_2 lowerMatch = (g9.h_2) obj;
                lowerMatch.getClass();
                String matchText = lowerMatch.c();
                Locale locale = Locale.ROOT;
                // Same as case 1, except the match text is also passed through
                // ComposerHelpers.lowercase with Locale.ROOT.
                return ComposerHelpers.lowercase(locale, matchText, locale);
            case 3:
                byte byteValue = (Byte) obj;
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(byteValue & 255);
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(args, 1));
            case 4:
                int value4 = (Integer) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Negates the input, then divides with truncation toward zero, so 100 gives -3 and
                // -100 gives 3. Case 5 is identical.
                return Integer.valueOf((-value4) / 32);
            case 5:
                int value5 = (Integer) obj;
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return Integer.valueOf((-value5) / 32);
            case 6:
                int value6 = (Integer) obj;
                Set set3 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Integer division truncates, so 50 gives 2 and -50 gives -2. Case 7 is the same,
                // and case 10 divides by 16 instead, giving 2 for 40.
                return Integer.valueOf(value6 / 24);
            case 7:
                int value7 = (Integer) obj;
                Set set4 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return Integer.valueOf(value7 / 24);
            case 8:
                Context context = (Context) obj;
                Set set5 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                context.getClass();
                // Builds a scroll view with no scrollbar and over-scroll set to never. It holds a
                // horizontal, vertically centred LinearLayout sized wrap-content wide and
                // match-parent tall. That row is the view's only child, since HorizontalScrollView
                // accepts only one, so callers must add items to the row rather than to the
                // returned view.
                HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setHorizontalScrollBarEnabled(false);
                horizontalScrollView.setOverScrollMode(2);
                horizontalScrollView.setClipChildren(true);
                horizontalScrollView.setClipToPadding(true);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(0);
                linearLayout.setGravity(16);
                horizontalScrollView.addView(linearLayout, new FrameLayout.LayoutParams(-2, -1));
                return horizontalScrollView;
            case 9:
                ImeItem item = (ImeItem) obj;
                Set set6 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                item.getClass();
                // Identity function, apart from throwing NullPointerException on a null item.
                return item;
            case 10:
                int value10 = (Integer) obj;
                Set set7 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return Integer.valueOf(value10 / 16);
            case 11:
                s.o scope = (s.o) obj;
                Set set8 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // The scope is only null-checked. Nothing it holds feeds the result, which is
                // built from constants alone.
                scope.getClass();
                t.r_2 easing = t.v_2.a;
                s.l0_2 enter = s.g0_2.b(t.d_2.i(120, 0, easing, 2), 2);
                s.m0_2 exit = s.g0_2.c(t.d_2.i(90, 0, easing, 2), 2);
                int animationConstant = androidx.compose.animation.a_2.b;
                s.z_2 transform = new s.z_2(enter, exit);
                transform.d = androidx.compose.animation.a_2.c(2);
                return transform;
            case 12:
                m1.e0_2 graphicsLayer = (m1.e0_2) obj;
                Set set9 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                graphicsLayer.getClass();
                graphicsLayer.a(0.18f);
                // Mutates the passed layer, and returns the shared k8.l_2.a rather than the layer.
                return k8.l_2.a;
            case 13:
                p2.b_2 annotation = (p2.b_2) obj;
                // A null argument fails the instanceof test, so it yields TRUE.
                return Boolean.valueOf(!(annotation instanceof p2.u_2));
            case 14:
                p2.r_2 range = (p2.r_2) obj;
                // The text starts with '[' followed by range.b and ", ".
                // ComposerHelpers.appendAndClose is given range.c and ')' to finish it.
                StringBuilder builder = new StringBuilder("[");
                builder.append(range.b);
                builder.append(", ");
                return ComposerHelpers.appendAndClose(builder, range.c, ')');
            case 15:
                obj.getClass();
                List list2 = (List) obj;
                // Expects at least four slots, with each non-null, non-FALSE slot restored through
                // styleSaver. A shorter list throws IndexOutOfBoundsException.
                Object firstValue = list2.get(0);
                x8.l_2 styleSaver = (x8.l_2) p2.d0_2.h.i;
                p2.f0_2 firstStyle = y8.j.a(firstValue, Boolean.FALSE) ? null : firstValue != null ? (p2.f0_2) styleSaver.i(firstValue) : null;
                Object secondValue = list2.get(1);
                p2.f0_2 secondStyle = y8.j.a(secondValue, Boolean.FALSE) ? null : secondValue != null ? (p2.f0_2) styleSaver.i(secondValue) : null;
                Object thirdValue = list2.get(2);
                p2.f0_2 thirdStyle = y8.j.a(thirdValue, Boolean.FALSE) ? null : thirdValue != null ? (p2.f0_2) styleSaver.i(thirdValue) : null;
                Object fourthValue = list2.get(3);
                return new p2.l0_2(firstStyle, secondStyle, thirdStyle, y8.j.a(fourthValue, Boolean.FALSE) ? null : fourthValue != null ? (p2.f0_2) styleSaver.i(fourthValue) : null);
            case 16:
                obj.getClass();
                List list3 = (List) obj;
                Object annotationsValue = list3.get(1);
                a5.f_2 annotationsSaver = p2.d0_2.a;
                // Slot 1 is restored before slot 0 is checked. A null text at slot 0 therefore
                // throws only after the annotations have been rebuilt.
                List annotations = y8.j.a(annotationsValue, Boolean.FALSE) || annotationsValue == null ? null : (List) ((x8.l_2) annotationsSaver.i).i(annotationsValue);
                Object textValue = list3.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }
                text.getClass();
                return new p2.g_2(annotations, text);
            case 17:
                obj.getClass();
                int value17 = (Integer) obj;
                return new a3.l_2(value17);
            case 18:
                obj.getClass();
                List list5 = (List) obj;
                // Both slots may hold any Number subtype, since each is read through floatValue().
                return new a3.p_2(((Number) list5.get(0)).floatValue(), ((Number) list5.get(1)).floatValue());
            case 19:
                obj.getClass();
                List list6 = (List) obj;
                Object indentDefault = a3.q_2.c;
                Object firstLineValue = list6.get(0);
                b3.p_2[] unitTypes = b3.o.b;
                x8.l_2 unitSaver = p2.d0_2.q.h;
                y8.j.a(firstLineValue, Boolean.FALSE);
                // Boolean.FALSE is not filtered here and reaches unitSaver. A null slot leaves
                // firstLine null, which then throws.
                b3.o firstLine = firstLineValue != null ? (b3.o) unitSaver.i(firstLineValue) : null;
                firstLine.getClass();
                long firstLineBits = firstLine.a;
                Object restLineValue = list6.get(1);
                y8.j.a(restLineValue, Boolean.FALSE);
                b3.o restLine = restLineValue != null ? (b3.o) unitSaver.i(restLineValue) : null;
                restLine.getClass();
                return new a3.q_2(firstLineBits, restLine.a);
            case 20:
                Object weightDefault = t2.k_2.h;
                obj.getClass();
                int weight = (Integer) obj;
                return new t2.k_2(weight);
            case 21:
                obj.getClass();
                float shift = (Float) obj;
                return new a3.a_2(shift);
            case 22:
                obj.getClass();
                List list7 = (List) obj;
                Object startValue = list7.get(0);
                Integer start = startValue != null ? (Integer) startValue : null;
                start.getClass();
                // Both slots are required Integers, and their values go to p2.e0_2.b in start, end
                // order.
                int startIndex = start.intValue();
                Object endValue = list7.get(1);
                Integer end = endValue != null ? (Integer) endValue : null;
                end.getClass();
                return new p2.m0_2(p2.e0_2.b(startIndex, end.intValue()));
            case 23:
                obj.getClass();
                List list8 = (List) obj;
                Object shadowDefault = m1.g0_2.d;
                Object colorValue = list8.get(0);
                int colorConstant = m1.q_2.h;
                y8.j.a(colorValue, Boolean.FALSE);
                m1.q_2 color;
                if (colorValue != null) {
                    // Colour slot 0 takes one of two paths: FALSE gives m1.q_2.g, and any other
                    // value must be an Integer passed to m1.m_2.c. A null slot throws two lines
                    // below.
                    if (y8.j.a(colorValue, Boolean.FALSE)) {
                        color = new m1.q_2(m1.q_2.g);
                    } else {
                        color = new m1.q_2(m1.m_2.c((Integer) colorValue));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorBits = color.a;
                Object offsetValue = list8.get(1);
                p2.c0_2 offsetSaver = p2.d0_2.r;
                y8.j.a(offsetValue, Boolean.FALSE);
                l1.b_2 offset = offsetValue != null ? (l1.b_2) offsetSaver.h.i(offsetValue) : null;
                offset.getClass();
                long offsetBits = offset.a;
                Object blurValue = list8.get(2);
                // Slot 2 must be a non-null Float.
                Float blur = blurValue != null ? (Float) blurValue : null;
                blur.getClass();
                return new m1.g0_2(colorBits, offsetBits, blur.floatValue());
            case 24:
                b3.o unit;
                // FALSE alone, not wrapped in a list, yields a unit built from the constant
                // b3.o.c. Otherwise slot 0 must be a Float and slot 1 a b3.p_2, and both are
                // combined by Dimens.pack.
                if (y8.j.a(obj, Boolean.FALSE)) {
                    unit = new b3.o(b3.o.c);
                } else {
                    obj.getClass();
                    List list9 = (List) obj;
                    Object amountValue = list9.get(0);
                    Float amount = amountValue != null ? (Float) amountValue : null;
                    amount.getClass();
                    float unitAmount = amount.floatValue();
                    Object unitTypeValue = list9.get(1);
                    b3.p_2 unitType = unitTypeValue != null ? (b3.p_2) unitTypeValue : null;
                    unitType.getClass();
                    unit = new b3.o(Dimens.pack(unitAmount, unitType.a));
                }
                return unit;
            case 25:
                obj.getClass();
                List list10 = (List) obj;
                Object urlValue = list10.get(0);
                String url = urlValue != null ? (String) urlValue : null;
                url.getClass();
                Object stylesValue = list10.get(1);
                a5.f_2 stylesSaver = p2.d0_2.i;
                p2.l0_2 styles = y8.j.a(stylesValue, Boolean.FALSE) || stylesValue == null ? null : (p2.l0_2) ((x8.l_2) stylesSaver.i).i(stylesValue);
                return new p2.l_2(url, styles, null);
            case 26:
                l1.b_2 point;
                if (y8.j.a(obj, Boolean.FALSE)) {
                    point = new l1.b_2(9205357640488583168L);
                } else {
                    obj.getClass();
                    List list11 = (List) obj;
                    Object xValue = list11.get(0);
                    Float x = xValue != null ? (Float) xValue : null;
                    x.getClass();
                    float xCoord = x.floatValue();
                    Object yValue = list11.get(1);
                    Float y = yValue != null ? (Float) yValue : null;
                    y.getClass();
                    float yCoord = y.floatValue();
                    // x fills the high 32 bits and y the low 32 bits as raw float bits. For x =
                    // 1.0f and y = -1.0f, the result is 0x3F800000BF800000. Without the
                    // 0xffffffffL mask, y's negative int would sign-extend to 0xFFFFFFFFBF800000
                    // and overwrite the x half.
                    long packed = (long) Float.floatToRawIntBits(xCoord) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(yCoord);
                    point = new l1.b_2(packed);
                }
                return point;
            case 27:
                obj.getClass();
                List list12 = (List) obj;
                // Presized to the input length, the list keeps element order. A FALSE or null
                // element makes restoredLocale null, so getClass() throws.
                ArrayList locales = new ArrayList<>(list12.size());
                int localeCount = list12.size();
                for (int index = 0; index < localeCount; index++) {
                    Object localeValue = list12.get(index);
                    a5.f_2 localeSaver = p2.d0_2.t;
                    w2.a_2 restoredLocale;
                    if (y8.j.a(localeValue, Boolean.FALSE) || localeValue == null) {
                        restoredLocale = null;
                    } else {
                        restoredLocale = (w2.a_2) ((x8.l_2) localeSaver.i).i(localeValue);
                    }
                    restoredLocale.getClass();
                    locales.add(restoredLocale);
                }
                return new w2.b_2(locales);
            case 28:
                obj.getClass();
                List list13 = (List) obj;
                ArrayList ranges = new ArrayList<>(list13.size());
                int rangeCount = list13.size();
                for (int index = 0; index < rangeCount; index++) {
                    Object rangeValue = list13.get(index);
                    a5.f_2 rangeSaver = p2.d0_2.b;
                    p2.e_2 restoredRange;
                    if (y8.j.a(rangeValue, Boolean.FALSE) || rangeValue == null) {
                        restoredRange = null;
                    } else {
                        restoredRange = (p2.e_2) ((x8.l_2) rangeSaver.i).i(rangeValue);
                    }
                    restoredRange.getClass();
                    ranges.add(restoredRange);
                }
                // Uses the same per-element rule as case 27, but returns the bare ArrayList
                // instead of wrapping it.
                return ranges;
            default:
                obj.getClass();
                String languageTag = (String) obj;
                w2.c_2.a.getClass();
                // forLanguageTag does not throw on ill-formed input; it resolves such input to an
                // undetermined locale whose tag is "und". That case is only logged, and the
                // wrapped locale is still returned.
                Locale resolved = Locale.forLanguageTag(languageTag);
                if (y8.j.a(resolved.toLanguageTag(), "und")) {
                    Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new w2.a_2(resolved);
        }
    }
}
