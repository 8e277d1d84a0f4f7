// Stand-in for androidx.compose.ui.text.SaversKt (the savers of the text value classes) under its shrunk name:
// a = annotation range list, b = annotation range, h = SpanStyle, i = TextLinkStyles, q = TextUnit, r = Offset,
// t = Locale, g = AnnotatedString. Saved values are lists of plain values; Boolean.FALSE stands for null.
package p2;

import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    private d0_2() {
    }

    private static Object orFalse(Object v) {
        return v == null ? Boolean.FALSE : v;
    }

    private static Object nullIfFalse(Object v) {
        return v == null || Boolean.FALSE.equals(v) ? null : v;
    }

    /** Applies the saver kind k (see Fn). */
    private static final class Fn implements x8.p_2, x8.l_2 {
        final int k;

        Fn(int k) {
            this.k = k;
        }

        @Override
        public Object h(Object scope, Object value) {
            return save(k, value);
        }

        @Override
        public Object i(Object saved) {
            return restore(k, saved);
        }
    }

    static Object save(int k, Object value) {
        switch (k) {
            case 0: {
                ArrayList out = new ArrayList();
                for (Object r : (List) value) out.add(save(1, r));
                return out;
            }
            case 1: {
                e_2 r = (e_2) value;
                Object item = r.a;
                String kind;
                Object saved;
                if (item instanceof f0_2) {
                    kind = "Span";
                    saved = save(2, item);
                } else if (item instanceof l_2) {
                    kind = "Url";
                    l_2 url = (l_2) item;
                    ArrayList u = new ArrayList();
                    u.add(url.a);
                    u.add(orFalse(url.b == null ? null : save(3, url.b)));
                    saved = u;
                } else {
                    kind = "String";
                    saved = item instanceof u_2 ? ((u_2) item).a : String.valueOf(item);
                }
                ArrayList out = new ArrayList();
                out.add(kind);
                out.add(saved);
                out.add(Integer.valueOf(r.b));
                out.add(Integer.valueOf(r.c));
                out.add(r.d);
                return out;
            }
            // A SpanStyle is saved here as 13 values with no shadow, so the shadow always restores
            // as null; Compose's SpanStyle saver keeps the shadow.
            case 2: {
                f0_2 s = (f0_2) value;
                ArrayList out = new ArrayList();
                out.add(Long.valueOf(s.a));
                out.add(Long.valueOf(s.b));
                out.add(orFalse(s.c == null ? null : Integer.valueOf(s.c.a)));
                out.add(orFalse(s.d == null ? null : Integer.valueOf(s.d.a)));
                out.add(orFalse(s.e == null ? null : Integer.valueOf(s.e.a)));
                out.add(orFalse(s.g));
                out.add(Long.valueOf(s.h));
                out.add(orFalse(s.i == null ? null : Float.valueOf(s.i.a)));
                out.add(orFalse(s.j == null ? null : Float.valueOf(s.j.a)));
                out.add(orFalse(s.j == null ? null : Float.valueOf(s.j.b)));
                out.add(orFalse(s.k == null ? null : save(7, s.k)));
                out.add(Long.valueOf(s.l));
                out.add(orFalse(s.m == null ? null : Integer.valueOf(s.m.a)));
                return out;
            }
            case 3: {
                l0_2 s = (l0_2) value;
                ArrayList out = new ArrayList();
                out.add(orFalse(s.a == null ? null : save(2, s.a)));
                out.add(orFalse(s.b == null ? null : save(2, s.b)));
                out.add(orFalse(s.c == null ? null : save(2, s.c)));
                out.add(orFalse(s.d == null ? null : save(2, s.d)));
                return out;
            }
            case 4: {
                long u = ((b3.o) value).a;
                if ((u & 0xFF00000000L) == 0L) return Boolean.FALSE;
                ArrayList out = new ArrayList();
                out.add(Float.valueOf(b3.o.value(u)));
                out.add(new b3.p_2(b3.o.type(u)));
                return out;
            }
            case 5: {
                long o = ((l1.b_2) value).a;
                if (o == l1.b_2.UNSPECIFIED) return Boolean.FALSE;
                ArrayList out = new ArrayList();
                out.add(Float.valueOf(Float.intBitsToFloat((int) (o >> 32))));
                out.add(Float.valueOf(Float.intBitsToFloat((int) o)));
                return out;
            }
            case 6:
                return ((w2.a_2) value).b();
            case 7: {
                ArrayList out = new ArrayList();
                for (w2.a_2 l : ((w2.b_2) value).g) out.add(save(6, l));
                return out;
            }
            default: {
                g_2 s = (g_2) value;
                ArrayList out = new ArrayList();
                out.add(s.h);
                out.add(save(0, s.g));
                return out;
            }
        }
    }

    static Object restore(int k, Object saved) {
        switch (k) {
            case 0: {
                ArrayList out = new ArrayList();
                for (Object r : (List) saved) out.add(restore(1, r));
                return out;
            }
            case 1: {
                List l = (List) saved;
                String kind = (String) l.get(0);
                Object item;
                if ("Span".equals(kind)) {
                    item = restore(2, l.get(1));
                } else if ("Url".equals(kind)) {
                    List u = (List) l.get(1);
                    Object styles = nullIfFalse(u.get(1));
                    item = new l_2((String) u.get(0), styles == null ? null : (l0_2) restore(3, styles), null);
                } else {
                    item = new u_2((String) l.get(1));
                }
                return new e_2(item, ((Integer) l.get(2)).intValue(), ((Integer) l.get(3)).intValue(), (String) l.get(4));
            }
            case 2: {
                List l = (List) saved;
                Object w = nullIfFalse(l.get(2));
                Object fs = nullIfFalse(l.get(3));
                Object syn = nullIfFalse(l.get(4));
                Object shift = nullIfFalse(l.get(7));
                Object scaleX = nullIfFalse(l.get(8));
                Object skewX = nullIfFalse(l.get(9));
                Object locales = nullIfFalse(l.get(10));
                Object deco = nullIfFalse(l.get(12));
                return new f0_2(((Long) l.get(0)).longValue(), ((Long) l.get(1)).longValue(),
                        w == null ? null : new t2.k_2((Integer) w), fs == null ? null : new t2.i_2((Integer) fs),
                        syn == null ? null : new t2.j((Integer) syn), null, (String) nullIfFalse(l.get(5)),
                        ((Long) l.get(6)).longValue(), shift == null ? null : new a3.a_2((Float) shift),
                        scaleX == null ? null : new a3.p_2((Float) scaleX, (Float) skewX),
                        locales == null ? null : (w2.b_2) restore(7, locales), ((Long) l.get(11)).longValue(),
                        deco == null ? null : new a3.l_2((Integer) deco), null);
            }
            case 3: {
                List l = (List) saved;
                f0_2[] s = new f0_2[4];
                for (int n = 0; n < 4; n++) {
                    Object v = nullIfFalse(l.get(n));
                    s[n] = v == null ? null : (f0_2) restore(2, v);
                }
                return new l0_2(s[0], s[1], s[2], s[3]);
            }
            case 4: {
                if (Boolean.FALSE.equals(saved)) return new b3.o(b3.o.c);
                List l = (List) saved;
                return new b3.o(b3.o.pack(((b3.p_2) l.get(1)).a, ((Float) l.get(0)).floatValue()));
            }
            case 5: {
                if (Boolean.FALSE.equals(saved)) return new l1.b_2(l1.b_2.UNSPECIFIED);
                List l = (List) saved;
                float x = ((Float) l.get(0)).floatValue();
                float y = ((Float) l.get(1)).floatValue();
                return new l1.b_2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
            }
            case 6:
                return new w2.a_2(java.util.Locale.forLanguageTag((String) saved));
            case 7: {
                ArrayList<w2.a_2> out = new ArrayList<>();
                for (Object l : (List) saved) out.add((w2.a_2) restore(6, l));
                return new w2.b_2(out);
            }
            default: {
                List l = (List) saved;
                return new g_2((List) restore(0, l.get(1)), (String) l.get(0));
            }
        }
    }

    public static final a5.f_2 a = new a5.f_2(new Fn(0), new Fn(0));
    public static final a5.f_2 b = new a5.f_2(new Fn(1), new Fn(1));
    public static final a5.f_2 h = new a5.f_2(new Fn(2), new Fn(2));
    public static final a5.f_2 i = new a5.f_2(new Fn(3), new Fn(3));
    public static final c0_2 q = new c0_2(new Fn(4), new Fn(4));
    public static final c0_2 r = new c0_2(new Fn(5), new Fn(5));
    public static final a5.f_2 t = new a5.f_2(new Fn(6), new Fn(6));
    public static final a5.f_2 s = new a5.f_2(new Fn(7), new Fn(7));
    public static final a5.f_2 g = new a5.f_2(new Fn(8), new Fn(8));
}
