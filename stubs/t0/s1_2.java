// Stand-in for the Recomposer's recomposition-runner block under its shrunk name: a suspend Function3 of (CoroutineScope,
// MonotonicFrameClock, Continuation) that runs the wrapped block.
package t0;

public class s1_2 implements x8.q_2 {
  public final Object block;

  public s1_2(Object block) {
    this.block = block;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object g(Object scope, Object clock, Object cont) {
    return ((kotlin.jvm.functions.Function3) block).invoke(scope, clock, cont);
  }
}
