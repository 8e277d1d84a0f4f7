// Stand-in for a Compose flow-collector lambda (an interaction collector) under its shrunk name: a
// FlowCollector over captured values; each emitted value is kept in `last`.
package l9;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements e_2 {
  public final Object producer;
  public final Object interaction;
  public final Object state;
  public final int kind;
  /** The last value emitted to this collector. */
  public volatile Object last;

  public h_2(Object producer, Object interaction, Object state, int kind) {
    this.producer = producer;
    this.interaction = interaction;
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object emit(Object value, kotlin.coroutines.Continuation cont) {
    last = value;
    return k8.l_2.a;
  }
}
