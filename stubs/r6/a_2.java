// Stand-in for an R8-merged class: EmojiCompat.InitCallback (E = onInitialized, F = onFailed), the base of
// ModifierLocalMap, and static text helpers (z = isWhitespace, k = compareValues, y = handle in visible bounds,
// g = DelegatableNode.bringIntoView).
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

    /**
     * DelegatableNode.bringIntoView(boundsProvider) for a BringIntoViewResponderNode: asks the nearest
     * BringIntoViewParent above the node to bring the bounds into view. A static Java method cannot suspend
     * for a Kotlin caller, so the request runs in the node's coroutine scope (cancelled when the node
     * detaches); answers its Job, or null when there is no parent to ask.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job g(e0.f_2 node, x8.a_2 boundsProvider) {
        if (!node.t_3) return null;
        j2.a_2 parent = node.parent();
        if (parent == null) return null;
        return kotlinx.coroutines.BuildersKt.launch(node.A0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (kotlin.jvm.functions.Function2) (scope, cont) ->
                        parent.H(node.A, boundsProvider, o8.c_2.of((kotlin.coroutines.Continuation<?>) cont)));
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
