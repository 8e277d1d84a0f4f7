// Stand-in for an R8-merged static facade under its shrunk name: LazyColumn (a), IntrinsicsKt.intercepted (H), Offset.round (S), no-pointer-pressed test (J).
package z9;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
  private d_2() {}

  /** intercepted(): the continuation wrapped by its context's interceptor. */
  public static <T> kotlin.coroutines.Continuation<T> H(kotlin.coroutines.Continuation<T> continuation) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
  }

  /** Offset.round(): the packed Offset (x high, y low float bits) rounded to a packed IntOffset. */
  public static long S(long offset) {
    float x = Float.intBitsToFloat((int) (offset >> 32));
    float y = Float.intBitsToFloat((int) offset);
    return ((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL);
  }

  /** True when no pointer of the event is pressed (every change is up). */
  public static boolean J(androidx.compose.ui.input.pointer.PointerEvent event) {
    for (androidx.compose.ui.input.pointer.PointerInputChange change : event.a) {
      if (change.d) return false;
    }
    return true;
  }

  /**
   * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
   * reverseLayout, overscrollEffect, content): the content fills a ListScope with items, which are then all
   * composed in order in one column layout node (nothing is measured lazily).
   */
  public static void a(f1.Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
      Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect,
      x8.l_2 content, t0.r_2 composer, int changed) {
    ListScope scope = new ListScope();
    content.i(scope);
    c2.m0_2 policy = a0.x_2.a(verticalArrangement instanceof a0.g_2 ? (a0.g_2) verticalArrangement : a0.l_2.c,
        horizontalAlignment instanceof f1.f_2 ? (f1.f_2) horizontalAlignment : f1.c_2.s, composer, 0);
    int hash = Long.hashCode(composer.T);
    b1.j locals = composer.l();
    f1.q_2 materialized = f1.a_2.c((f1.q_2) (modifier == null ? f1.n_2.a : modifier), composer);
    composer.c0();
    if (composer.S) {
      composer.k(e2.h_2.b);
    } else {
      composer.m0();
    }
    t0.b_2.x(policy, composer, e2.h_2.e);
    t0.b_2.x(locals, composer, e2.h_2.d);
    if (composer.S || !java.util.Objects.equals(composer.O(), Integer.valueOf(hash))) {
      a0.b_2.x(hash, composer, hash, e2.h_2.f);
    }
    t0.b_2.x(materialized, composer, e2.h_2.c);
    List<Object[]> items = scope.items;
    int count = items.size();
    for (int n = 0; n < count; n++) {
      Object[] item = items.get(reverseLayout ? count - 1 - n : n);
      composer.Z(java.util.Objects.hashCode(item[0]) * 31 + n);
      if (item[2] instanceof x8.r_2) {
        ((x8.r_2) item[2]).l(scope.itemScope, item[3], composer, Integer.valueOf(0));
      } else {
        ((x8.q_2) item[2]).g(scope.itemScope, composer, Integer.valueOf(0));
      }
      composer.p(false);
    }
    composer.p(true);
  }

  /** LazyListScope: collects the items the content declares, each as {key, contentType, content, index}. */
  public static final class ListScope {
    public final List<Object[]> items = new ArrayList<>();
    public final ItemScope itemScope = new ItemScope();

    /** item(key, contentType, content): content is a composable LazyItemScope.() -> Unit (Function3). */
    public void a(Object key, Object contentType, x8.q_2 content) {
      items.add(new Object[] {key, contentType, content, null});
    }

    /** items(count, key, contentType, itemContent): itemContent is a composable LazyItemScope.(index) -> Unit (Function4). */
    public void b(int count, x8.l_2 key, x8.l_2 contentType, x8.r_2 itemContent) {
      for (int index = 0; index < count; index++) {
        Integer boxed = Integer.valueOf(index);
        items.add(new Object[] {key == null ? boxed : key.i(boxed), contentType == null ? null : contentType.i(boxed), itemContent, boxed});
      }
    }
  }

  /** LazyItemScope: the receiver of each item's content. */
  public static final class ItemScope {}
}
