// Stand-in for okhttp3.Headers.Builder under its shrunk name (R8 merged it with kotlinx SafeFlow, used by .kt files).
package g6;

public final class i_2 implements kotlinx.coroutines.flow.Flow<Object> {
  public final int kind;
  private final okhttp3.Headers.Builder builder;
  private final Object block;

  public i_2(int kind) {
    this.kind = kind;
    this.builder = new okhttp3.Headers.Builder();
    this.block = null;
  }

  /** flow { block } : collect runs the suspend block with the collector. */
  public i_2(Object block) {
    this.kind = -1;
    this.builder = null;
    this.block = block;
  }

  /** addLenient(name, value). */
  public i_2 j(String name, String value) {
    builder.addLenient$okhttp(name, value);
    return this;
  }

  /** build(). */
  public r9.p_2 k() {
    return new r9.p_2(builder.build());
  }

  @Override
  public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return i(collector, continuation);
  }

  /** Flow.collect(collector). */
  @SuppressWarnings("unchecked")
  public Object i(Object collector, Object continuation) {
    return ((kotlin.jvm.functions.Function2) block).invoke(collector, continuation);
  }
}
