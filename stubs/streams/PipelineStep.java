// Stand-in for the collector of kotlinx's Flow.dropWhile under the name streams.PipelineStep: values are
// dropped while the predicate holds; from the first value that fails it (the flag is then set) every value
// goes on to the downstream collector.
package streams;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PipelineStep implements PipelineSource {
  public final lang.ChangeFlag matched;
  public final PipelineSource downstream;
  public final PipelineState predicate;
  /** The body selector R8 kept on this collector (only 0 exists). */
  public final int kind;

  public PipelineStep(lang.ChangeFlag matched, PipelineSource downstream, PipelineState predicate, int kind) {
    this.matched = matched;
    this.downstream = downstream;
    this.predicate = predicate;
    this.kind = kind;
  }

  @Override
  public Object emit(Object value, Continuation cont) {
    if (matched.g) return downstream.emit(value, cont);
    return new Step(this, value, cont).r(k8.l_2.a);
  }

  /** The suspend body of one emit: ask the predicate, then pass the value on once it fails. */
  static final class Step extends q8.c_2 {
    private final PipelineStep owner;
    private final Object value;
    private int label;

    Step(PipelineStep owner, Object value, Continuation completion) {
      super(completion);
      this.owner = owner;
      this.value = value;
    }

    @Override
    public Object r(Object result) {
      Object keepDropping;
      if (label == 0) {
        w1.c_2.N(result);
        label = 1;
        keepDropping = owner.predicate.invoke(value, this);
        if (keepDropping == p8.a_2.COROUTINE_SUSPENDED) return keepDropping;
      } else if (label == 1) {
        w1.c_2.N(result);
        keepDropping = result;
      } else {
        w1.c_2.N(result);
        return k8.l_2.a;
      }
      if (Boolean.TRUE.equals(keepDropping)) return k8.l_2.a;
      owner.matched.g = true;
      label = 2;
      Object done = owner.downstream.emit(value, this);
      return done == p8.a_2.COROUTINE_SUSPENDED ? done : k8.l_2.a;
    }
  }
}
