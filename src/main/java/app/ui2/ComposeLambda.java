/*
 * Holds twenty-nine numbered one-argument functions and a default in one class, chosen by the kind
 * fixed at construction: text-range expansion, semantics setup, a PROCESS_TEXT activity query,
 * canvas icon drawing, enter and exit transitions, integer offset fractions and small string
 * conversions. Case 15 creates further instances of kinds 17 to 20 to supply its offsets, and
 * SuggestionPanel uses kinds 0 and 1. All branches run inside one try, so any throwable, including
 * the checked exception URLEncoder.encode may throw, is rethrown unchanged through sneakyThrow.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.settings.SettingsPage;
import app.settings.ThemeColors;

import app.memory.LexiconSyncPack;
import app.memory.PinyinSegmenter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda implements x8.AnyFunction1 {
    public final int kind;

    public ComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    p2.e_2 it = (p2.e_2) p1;
                    Object payload = it.a;
                    // Only a p2.m_2 payload whose spans set at least one of a, b, c or d gets a
                    // second entry; any other payload, or a null spans result, yields a
                    // one-element list holding the entry unchanged.
                    if (payload instanceof p2.m_2) {
                        p2.l0_2 spans = ((p2.m_2) payload).b();
                        if (spans != null && (spans.a != null || spans.b != null || spans.c != null || spans.d != null)) {
                            p2.l0_2 spans2 = ((p2.m_2) it.a).b();
                            p2.f0_2 first;
                            // The copy uses spans.a as its payload, or a p2.f0_2 built from zeros,
                            // nulls and 65535 when a is null, so a range whose spans set only b, c
                            // or d still gets a second entry.
                            if (spans2 == null || (first = spans2.a) == null) {
                                first = new p2.f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }
                            // The added entry covers the same it.b to it.c range as the original,
                            // which stays first in the list.
                            p2.e_2[] elements = {it, new p2.e_2(it.b, it.c, first)};
                            return z9.l_2.l(elements);
                        }
                    }
                    p2.e_2[] elements5 = {it};
                    return z9.l_2.l(elements5);
                }
                case 1: {
                    m2.j clearAndSetSemantics = (m2.j) p1;
                    // Marks the semantics receiver by setting key m2.s_2.x to k8.l_2.a; nothing is
                    // read from it.
                    clearAndSetSemantics.g(m2.s_2.x, k8.l_2.a);
                    return k8.l_2.a;
                }
                case 2: {
                    Context context = (Context) p1;
                    // Lists activities that handle the PROCESS_TEXT action for text/plain; the
                    // flag 0 passes no query options.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList<ResolveInfo> destination = new ArrayList<>(activities.size());
                    int count = activities.size();
                    for (int index = 0; index < count; index++) {
                        ResolveInfo resolveInfo = activities.get(index);
                        // Activities from this app's own package are kept without checks; others
                        // must be exported and, when they declare a permission, that permission
                        // must already be granted (checkSelfPermission returns 0 for granted).
                        if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            if (activityInfo.permission != null && context.checkSelfPermission(activityInfo.permission) != 0) {
                                continue;
                            }
                        }
                        // Matches are appended in the order the package manager returned them.
                        destination.add(resolveInfo);
                    }
                    return destination;
                }
                case 3: {
                    o8.e_2 it3 = (o8.e_2) p1;
                    // Returns the argument as an i9.t_2 when it is one, otherwise null.
                    return it3 instanceof i9.t_2 ? (i9.t_2) it3 : null;
                }
                // Kinds 4, 5 and 6, like 11 and 12, do nothing and return k8.l_2.a.
                case 4:
                    return k8.l_2.a;
                case 5:
                    return k8.l_2.a;
                case 6:
                    return k8.l_2.a;
                case 7: {
                    o1.d_2 canvas = (o1.d_2) p1;
                    // canvas.c() packs the width as float bits in the high 32 bits and the height
                    // in the low 32 bits.
                    float w = Float.intBitsToFloat((int) (canvas.c() >> 32));
                    float h = Float.intBitsToFloat((int) (canvas.c() & 0xFFFFFFFFL));
                    // Builds an open polyline from (0.66w, 0.2h) to (0.3w, 0.5h) and on to (0.66w,
                    // 0.8h); on a 24 by 24 area that is (15.84, 4.8), (7.2, 12), (15.84, 19.2), a
                    // chevron pointing left.
                    m1.h_2 path = m1.j.a();
                    float tipX = 0.66f * w;
                    path.d(tipX, 0.2f * h);
                    path.c(w * 0.3f, h * 0.5f);
                    path.c(tipX, h * 0.8f);
                    long color = ThemeColors.iconTint();
                    // The 1.6 goes through canvas.r before becoming the stroke width.
                    float strokeWidth = canvas.r((float) 1.6);
                    o1.d_2.m0(canvas, path, color, new o1.g_2(strokeWidth, 0.0f, 1, 1, 18), 52);
                    return k8.l_2.a;
                }
                case 8: {
                    o1.d_2 canvas2 = (o1.d_2) p1;
                    long color2 = ThemeColors.textPrimary();
                    // Draws two lines meeting at (0, 0.5h): one from (0.45w, 0.15h), one on to
                    // (0.45w, 0.85h); on 20 by 20 that is (9, 3) to (0, 10) to (9, 17).
                    float startX = Float.intBitsToFloat((int) (canvas2.c() >> 32)) * 0.45f;
                    float startY = Float.intBitsToFloat((int) (canvas2.c() & 0xFFFFFFFFL)) * 0.15f;
                    // Points are repacked the same way; the low half is masked with 0xFFFFFFFFL so
                    // a float whose bit pattern is a negative int does not sign-extend over the x
                    // half.
                    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
                    float endY = Float.intBitsToFloat((int) (canvas2.c() & 0xFFFFFFFFL)) * 0.5f;
                    long end = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;
                    float strokeWidth2 = 2;
                    o1.d_2.d0(canvas2, color2, start, end, canvas2.r(strokeWidth2), 480);
                    long color3 = ThemeColors.textPrimary();
                    float start2Y = Float.intBitsToFloat((int) (canvas2.c() & 0xFFFFFFFFL)) * 0.5f;
                    long start2 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(start2Y) & 0xFFFFFFFFL;
                    float end2X = Float.intBitsToFloat((int) (canvas2.c() >> 32)) * 0.45f;
                    float end2Y = Float.intBitsToFloat((int) (canvas2.c() & 0xFFFFFFFFL)) * 0.85f;
                    o1.d_2.d0(canvas2, color3, start2,
                            (long) Float.floatToRawIntBits(end2X) << 32 | Float.floatToRawIntBits(end2Y) & 0xFFFFFFFFL,
                            canvas2.r(strokeWidth2), 480);
                    return k8.l_2.a;
                }
                case 9: {
                    t.r_2 easing = t.v_2.a;
                    // Builds an enter and exit pair from t.d_2.i specs with first arguments 150
                    // and 110 and the shared easing t.v_2.a; kind 24 repeats this with 140 and
                    // 100.
                    s.l0_2 enter = s.g0_2.b(t.d_2.i(150, 0, easing, 2), 2);
                    s.m0_2 exit = s.g0_2.c(t.d_2.i(110, 0, easing, 2), 2);
                    s.z_2 transition = new s.z_2(enter, exit);
                    transition.d = androidx.compose.animation.a_2.c(2);
                    return transition;
                }
                case 10: {
                    o1.d_2 canvas3 = (o1.d_2) p1;
                    // The first draw uses a colour derived from 0.6 and the foreground with a
                    // stroke of r(2); the second uses the plain foreground with r(5) and no stroke
                    // style.
                    long color4 = m1.q_2.b(0.6f, ThemeColors.foreground());
                    float strokeWidth3 = canvas3.r(2);
                    o1.d_2.y(canvas3, color4, 0.0f, 0L, new o1.g_2(strokeWidth3, 0.0f, 0, 0, 30), 110);
                    o1.d_2.y(canvas3, ThemeColors.foreground(), canvas3.r(5), 0L, null, 124);
                    return k8.l_2.a;
                }
                case 11:
                    return k8.l_2.a;
                case 12:
                    return k8.l_2.a;
                case 13: {
                    o1.d_2 canvas4 = (o1.d_2) p1;
                    m1.h_2 path2 = m1.j.a();
                    // Draws a check-mark polyline through (0.2w, 0.52h), (0.43w, 0.74h) and (0.8w,
                    // 0.3h) in m1.q_2.c with a stroke of r(1.7).
                    path2.d(Float.intBitsToFloat((int) (canvas4.c() >> 32)) * 0.2f, Float.intBitsToFloat((int) (canvas4.c() & 0xFFFFFFFFL)) * 0.52f);
                    path2.c(Float.intBitsToFloat((int) (canvas4.c() >> 32)) * 0.43f, Float.intBitsToFloat((int) (canvas4.c() & 0xFFFFFFFFL)) * 0.74f);
                    path2.c(Float.intBitsToFloat((int) (canvas4.c() >> 32)) * 0.8f, Float.intBitsToFloat((int) (canvas4.c() & 0xFFFFFFFFL)) * 0.3f);
                    long color5 = m1.q_2.c;
                    float strokeWidth4 = canvas4.r((float) 1.7);
                    o1.d_2.m0(canvas4, path2, color5, new o1.g_2(strokeWidth4, 0.0f, 1, 1, 18), 52);
                    return k8.l_2.a;
                }
                case 14: {
                    String it8 = (String) p1;
                    // Identity: the string comes back unchanged.
                    return it8;
                }
                case 15: {
                    s.o scope = (s.o) p1;
                    s.z_2 transition2;
                    // The overview page uses kinds 17 and 18, other pages 19 and 20, so the signs
                    // swap between branches: for 800, kind 17 gives -100 and 18 gives 100, while
                    // 19 gives 100 and 20 gives -100.
                    if (scope.b() == SettingsPage.OVERVIEW) {
                        s.l0_2 enter2 = s.g0_2.e(new ComposeLambda(17)).a(s.g0_2.b(null, 3));
                        s.m0_2 exit2 = s.g0_2.f(new ComposeLambda(18)).a(s.g0_2.c(null, 3));
                        transition2 = new s.z_2(enter2, exit2);
                    } else {
                        s.l0_2 enter3 = s.g0_2.e(new ComposeLambda(19)).a(s.g0_2.b(null, 3));
                        s.m0_2 exit3 = s.g0_2.f(new ComposeLambda(20)).a(s.g0_2.c(null, 3));
                        transition2 = new s.z_2(enter3, exit3);
                    }
                    return transition2;
                }
                case 16: {
                    Integer it9 = (Integer) p1;
                    // Kinds 16 to 23 return a fixed fraction of their integer by integer division,
                    // which truncates toward zero: for 95, 95/10 is 9 and -95/8 is -11.
                    return (it9.intValue() / 10);
                }
                case 17: {
                    Integer it10 = (Integer) p1;
                    return (-it10.intValue() / 8);
                }
                case 18: {
                    Integer it11 = (Integer) p1;
                    return (it11.intValue() / 8);
                }
                case 19: {
                    Integer it12 = (Integer) p1;
                    return (it12.intValue() / 8);
                }
                case 20: {
                    Integer it13 = (Integer) p1;
                    return (-it13.intValue() / 8);
                }
                case 21: {
                    Integer it14 = (Integer) p1;
                    return (it14.intValue() / 10);
                }
                case 22: {
                    Integer it15 = (Integer) p1;
                    return (it15.intValue() / 12);
                }
                case 23: {
                    Integer it16 = (Integer) p1;
                    return (it16.intValue() / 12);
                }
                case 24: {
                    t.r_2 easing2 = t.v_2.a;
                    s.l0_2 enter4 = s.g0_2.b(t.d_2.i(140, 0, easing2, 2), 2);
                    s.m0_2 exit4 = s.g0_2.c(t.d_2.i(100, 0, easing2, 2), 2);
                    s.z_2 transition3 = new s.z_2(enter4, exit4);
                    transition3.d = androidx.compose.animation.a_2.c(2);
                    return transition3;
                }
                case 25: {
                    LexiconSyncPack pack = (LexiconSyncPack) p1;
                    // URLEncoder uses form encoding, so a pack id "a b&c" becomes
                    // "pack_id=a+b%26c".
                    return "pack_id=" + URLEncoder.encode(pack.packId, "UTF-8");
                }
                case 26: {
                    String token = (String) p1;
                    // Delegates each token to PinyinSegmenter.normalizeSyllable.
                    return PinyinSegmenter.normalizeSyllable(token);
                }
                case 27: {
                    g9.h_2 it17 = (g9.h_2) p1;
                    return it17.c();
                }
                case 28: {
                    String s = (String) p1;
                    // Formats a string as a list item, so "milk" becomes "- milk".
                    return "- " + s;
                }
                default: {
                    // Kinds above 28, and any negative kind, land here and return the pair's g
                    // value as a CharSequence.
                    k8.e_2 pair = (k8.e_2) p1;
                    return (CharSequence) pair.g;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
