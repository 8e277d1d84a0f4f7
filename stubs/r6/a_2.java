// Stand-in for an R8-merged class: EmojiCompat.InitCallback (E = onInitialized, F = onFailed), the base of
// ModifierLocalMap, and static text helpers (z = isWhitespace, k = compareValues, y = handle in visible bounds).
package r6;

public abstract class a_2 {
    public final int g;

    public a_2() {
        this(0);
    }

    public a_2(int kind) {
        this.g = kind;
    }

    /** onInitialized. */
    public void E() {
    }

    /** onFailed. */
    public void F(Throwable throwable) {
    }

    /** kotlin.text.CharsKt.isWhitespace. */
    public static boolean z(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** kotlin.comparisons.compareValues(a, b) for Booleans (null first). */
    public static int k(Boolean a, boolean b) {
        if (a == null) return -1;
        return Boolean.compare(a.booleanValue(), b);
    }

    /** isSelectionHandleInVisibleBound(manager, isStartHandle): the handle lies inside the laid-out text. */
    public static boolean y(s0.t0_2 manager, boolean isStartHandle) {
        p2.k0_2 layout = manager.d != null && manager.d.layout != null ? manager.d.layout : manager.g;
        if (layout == null) return false;
        long p = manager.k(isStartHandle);
        float x = Float.intBitsToFloat((int) (p >> 32));
        float y = Float.intBitsToFloat((int) p);
        long size = layout.c;
        return x >= 0f && y >= 0f && x <= (int) (size >> 32) && y <= (int) size;
    }
}
