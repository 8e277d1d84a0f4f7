// Stand-in for androidx.compose.runtime.Applier under its shrunk name: how the composer changes the node tree.
package t0;

import kotlin.jvm.functions.Function2;

public interface c_2 {
  /** insertTopDown(index, node) */
  void c(int index, Object instance);

  /** apply(block, value): runs block on the current node with value. */
  void f(Object value, Function2 block);

  /** down(node) */
  void g(Object node);

  /** onEndChanges / reuse */
  void h();

  /** insertBottomUp(index, node) */
  void i(int index, Object instance);

  /** move(from, to, count) */
  void k(int from, int to, int count);

  /** current */
  Object l();

  /** remove(index, count) */
  void m(int index, int count);

  /** up() */
  void r();
}
