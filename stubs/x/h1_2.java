// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under its shrunk name: turns drag deltas into scroll deltas for a scrollable state.
package x;

public class h1_2 {
  /** The scrollable state's consumeScrollDelta (Function1<Float, Float>). */
  public final x8.l_2 a;
  public final n0_2 b;
  public final boolean e;
  /** The current ScrollScope (set while a scroll runs). */
  public Object k;
  /** The nested-scroll pointer scope handed to scroll blocks. */
  public Object l;

  public h1_2(x8.l_2 consumeScrollDelta, n0_2 orientation, boolean reverseDirection) {
    this.a = consumeScrollDelta;
    this.b = orientation;
    this.e = reverseDirection;
    this.k = this;
    this.l = this;
  }

  /** reverseIfNeeded. */
  public float d(float value) { return e ? -value : value; }

  /** toOffset: the delta on this orientation's axis, as a packed Offset. */
  public long h(float value) {
    float x = b == n0_2.Horizontal ? value : 0f;
    float y = b == n0_2.Horizontal ? 0f : value;
    return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
  }

  /** toFloat: this orientation's component of a packed Offset. */
  public float g(long offset) {
    return Float.intBitsToFloat((int) (b == n0_2.Horizontal ? offset >> 32 : offset));
  }

  /** performScroll(scope, delta, source): hands the delta to the state and returns what it consumed. */
  public long c(Object scope, long offset, int source) {
    float delta = g(offset);
    Object consumed = a == null ? Float.valueOf(0f) : a.i(Float.valueOf(delta));
    return h(consumed instanceof Number ? ((Number) consumed).floatValue() : 0f);
  }

  /** scroll(priority, block): runs the block with this logic's scroll scope. */
  @SuppressWarnings("unchecked")
  public Object f(Object priority, Object block, kotlin.coroutines.Continuation<? super Object> continuation) {
    return ((kotlin.jvm.functions.Function2) block).invoke(l, continuation);
  }

  /** scroll(priority, block) with an explicit continuation (as the coroutine state machines call it). */
  public Object f(Object priority, Object block, o8.c_2 continuation) {
    return f(priority, block, (kotlin.coroutines.Continuation<? super Object>) continuation);
  }
}
