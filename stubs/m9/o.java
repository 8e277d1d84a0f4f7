// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under its shrunk name: g takes every value and
// drops it.
package m9;

@SuppressWarnings("rawtypes")
public final class o implements l9.e_2 {
  public static final o g = new o();

  private o() {}

  @Override
  public Object emit(Object value, kotlin.coroutines.Continuation cont) {
    return k8.l_2.a;
  }
}
