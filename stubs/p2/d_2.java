// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder (text plus mutable ranges in i) under its shrunk name.
package p2;

import java.util.ArrayList;

public final class d_2 implements Appendable {
    public final StringBuilder h = new StringBuilder(16);
    public final ArrayList i = new ArrayList();
    private final ArrayList<c_2> open = new ArrayList<>();

    public d_2() {
    }

    public d_2(g_2 text) {
        b(text);
    }

    /** append(AnnotatedString). */
    public final void b(g_2 text) {
        int start = h.length();
        h.append(text.h);
        for (e_2 r : text.g) {
            i.add(new c_2(r.b + start, r.c + start, r.a, r.d));
        }
    }

    public final void a(String text) {
        h.append(text);
    }

    @Override
    public final d_2 append(CharSequence text) {
        if (text instanceof g_2) b((g_2) text);
        else h.append(text);
        return this;
    }

    @Override
    public final d_2 append(CharSequence text, int start, int end) {
        if (text instanceof g_2) b(((g_2) text).subSequence(start, end));
        else h.append(text, start, end);
        return this;
    }

    @Override
    public final d_2 append(char c) {
        h.append(c);
        return this;
    }

    /** addStyle(style, start, end). */
    public final void c(f0_2 style, int start, int end) {
        i.add(new c_2(start, end, style, ""));
    }

    /** pushStyle(style): returns the index to pop. */
    public final int f(Object item, String tag) {
        c_2 r = new c_2(h.length(), Integer.MIN_VALUE, item, tag == null ? "" : tag);
        open.add(r);
        i.add(r);
        return open.size() - 1;
    }

    /** pop(). */
    public final void g() {
        if (open.isEmpty()) throw new IllegalStateException("Nothing to pop.");
        c_2 r = open.remove(open.size() - 1);
        r.e = h.length();
    }

    /** toAnnotatedString(). */
    public final g_2 e() {
        String text = h.toString();
        ArrayList<e_2> ranges = new ArrayList<>(i.size());
        for (Object o : i) {
            ranges.add(((c_2) o).a(text.length()));
        }
        return new g_2(ranges, text);
    }
}
