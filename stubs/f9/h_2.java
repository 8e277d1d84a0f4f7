// Stand-in for two kotlin.sequences classes R8 merged under one shrunk name: kind 0 = GeneratorSequence(Function0, Function1), kind 1 = TransformingSequence(sequence, Function1).
package f9;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class h_2 implements Sequence<Object> {
  public final Object g;
  public final Object h;
  public final int i;

  public h_2(Object first, Object second, int kind) {
    this.g = first;
    this.h = second;
    this.i = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Iterator<Object> iterator() {
    if (i == 1) return new o(this);
    return new g_2(this);
  }

  @SuppressWarnings("unchecked")
  Object initialValue() {
    return ((Function0<Object>) g).invoke();
  }

  @SuppressWarnings("unchecked")
  Object nextValue(Object previous) {
    return ((Function1<Object, Object>) h).invoke(previous);
  }
}
