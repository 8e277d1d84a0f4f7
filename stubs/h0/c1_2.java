// Stand-in for androidx.compose.foundation.text.KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend).
package h0;

import java.util.Objects;

public class c1_2 {
    public static final c1_2 g = new c1_2(null, null, null, null, null, null);

    public final x8.l_2 a;
    public final x8.l_2 b;
    public final x8.l_2 c;
    public final x8.l_2 d;
    public final x8.l_2 e;
    public final x8.l_2 f;

    public c1_2(x8.l_2 onDone, x8.l_2 onGo, x8.l_2 onNext, x8.l_2 onPrevious, x8.l_2 onSearch, x8.l_2 onSend) {
        this.a = onDone;
        this.b = onGo;
        this.c = onNext;
        this.d = onPrevious;
        this.e = onSearch;
        this.f = onSend;
    }

    /** The default-arguments constructor R8 kept: only onDone is given; a set mask bit 0 drops it too. */
    public c1_2(x8.l_2 onDone, int mask) {
        this((mask & 1) != 0 ? null : onDone, null, null, null, null, null);
    }

    /** The action for an ImeAction value (Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7). */
    public final x8.l_2 h(int imeAction) {
        switch (imeAction) {
            case 2: return b;
            case 3: return e;
            case 4: return f;
            case 5: return d;
            case 6: return c;
            case 7: return a;
            default: return null;
        }
    }

    /** runAction(imeAction, scope): true when a callback ran. */
    public final boolean i(int imeAction, Object scope) {
        x8.l_2 action = h(imeAction);
        if (action == null) return false;
        action.i(scope);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c1_2)) return false;
        c1_2 k = (c1_2) o;
        return a == k.a && b == k.b && c == k.c && d == k.d && e == k.e && f == k.f;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f);
    }
}
