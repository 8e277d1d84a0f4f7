// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its shrunk name: a collector that hands
// each value on to `collector`; k is the context it collects in.
package m9;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 implements l9.e_2 {
  public final kotlinx.coroutines.flow.FlowCollector collector;
  public final o8.g_2 k;

  public p_2(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.CoroutineContext collectContext) {
    this.collector = collector;
    this.k = o8.g_2.of(collectContext);
  }

  @Override
  public Object emit(Object value, kotlin.coroutines.Continuation cont) {
    return collector.emit(value, cont);
  }
}
