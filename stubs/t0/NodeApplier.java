// Stand-in for the Compose UI applier (UiApplier/AbstractApplier): keeps the current node stack over t0.Emittable nodes.
package t0;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public class NodeApplier implements c_2 {
  public final Object root;
  private final ArrayList<Object> stack = new ArrayList<>();
  private Object current;

  public NodeApplier(Object root) {
    this.root = root;
    this.current = root;
  }

  private Emittable parent() {
    if (!(current instanceof Emittable)) {
      throw new IllegalStateException("node " + current + " does not take children (t0.Emittable)");
    }
    return (Emittable) current;
  }

  @Override public void c(int index, Object instance) { }

  @Override
  @SuppressWarnings("unchecked")
  public void f(Object value, Function2 block) {
    block.invoke(current, value);
  }

  @Override
  public void g(Object node) {
    stack.add(current);
    current = node;
  }

  @Override public void h() { }

  @Override public void i(int index, Object instance) { parent().insertChild(index, instance); }

  @Override public void k(int from, int to, int count) { parent().moveChildren(from, to, count); }

  @Override public Object l() { return current; }

  @Override public void m(int index, int count) { parent().removeChildren(index, count); }

  @Override
  public void r() {
    current = stack.remove(stack.size() - 1);
  }
}
