// Stand-in for androidx.compose.runtime.saveable.Saver (SaverKt.Saver(save, restore)) under its shrunk name: h = save, i = restore.
// R8 merged a kotlinx flow operator into the same class: kind 27 = upstream.dropWhile(predicate) (h = upstream, i = predicate).
package a5;

public class f_2 implements kotlinx.coroutines.flow.Flow<Object> {
  /** 0 for a Saver; 27 for the dropWhile flow. */
  public final int kind;

  /** save: a Function2 of (SaverScope, value) */
  public final Object h;
  /** restore: a Function1 of the saved value */
  public final Object i;

  public f_2(Object save, Object restore) {
    this(0, save, restore);
  }

  public f_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.h = first;
    this.i = second;
  }

  /** Flow.collect for kind 27: drops the upstream values while the predicate holds, then passes the rest. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    if (kind != 27) throw new IllegalStateException("Not a flow: lambda kind " + kind);
    return kotlinx.coroutines.flow.FlowKt.dropWhile((kotlinx.coroutines.flow.Flow) h, (kotlin.jvm.functions.Function2) i)
        .collect(collector, continuation);
  }

  @SuppressWarnings("unchecked")
  public Object save(Object scope, Object value) {
    return ((kotlin.jvm.functions.Function2) h).invoke(scope, value);
  }

  @SuppressWarnings("unchecked")
  public Object restore(Object saved) {
    return ((kotlin.jvm.functions.Function1) i).invoke(saved);
  }

  /** save(scope, value) as the SaveableHolder's value provider calls it. */
  public Object convert(Object scope, Object value) {
    return save(scope, value);
  }
}
