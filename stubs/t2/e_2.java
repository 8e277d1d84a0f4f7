// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl: resolves families to android Typefaces.
package t2;

import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;

public final class e_2 implements KeyDecoration {
    public final Object a;
    public final a_2 b;
    /**
     * Results go into an unbounded map and are never evicted, unlike Compose, whose resolver keeps
     * a 16-entry LRU cache.
     */
    private final Map<q_2, r_2> cache = new HashMap<>();

    public e_2(Object platformResolveInterceptorOwner, a_2 interceptor) {
        this.a = platformResolveInterceptorOwner;
        this.b = interceptor;
    }

    /** resolve(TypefaceRequest). */
    public final r_2 a(q_2 request) {
        synchronized (cache) {
            r_2 cached = cache.get(request);
            if (cached != null) return cached;
        }
        p_2 family = request.a;
        k_2 weight = b != null ? b.a(request.b != null ? request.b : k_2.i) : (request.b != null ? request.b : k_2.i);
        boolean italic = request.c == 1;
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.familyName(), Typeface.NORMAL);
        Typeface tf;
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            tf = Typeface.create(base, weight.a, italic);
        } else {
            int style = (weight.a >= 600 ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
            tf = Typeface.create(base, style);
        }
        r_2 result = new r_2(tf, true);
        synchronized (cache) {
            cache.put(request, result);
        }
        return result;
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    @Override
    public final r_2 b(p_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis) {
        return a(new q_2(fontFamily, fontWeight, fontStyle, fontSynthesis, null));
    }
}
