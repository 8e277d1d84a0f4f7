// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name: a composable lambda run in its own
// restart group (key), holding the current block (a Function2..Function4 taking the composer and changed flags last).
package b1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class f_2 implements x8.p_2, x8.q_2, x8.r_2 {
  public final int key;
  public final boolean tracked;
  /** the current block */
  public Object content;

  public f_2(int key, boolean tracked, Object block) {
    this.key = key;
    this.tracked = tracked;
    this.content = block;
  }

  public f_2(int key, Object block, boolean tracked) {
    this(key, tracked, block);
  }

  /** update(block) */
  public void update(Object block) {
    this.content = block;
  }

  private t0.r_2 start(Object composer) {
    t0.r_2 c = (t0.r_2) composer;
    c.a0(key);
    return c;
  }

  private void end(t0.r_2 c, Object[] args) {
    t0.p1_2 scope = c.t();
    if (scope != null) scope.d = new Restart(this, args);
  }

  @Override
  public Object h(Object composer, Object changed) {
    t0.r_2 c = start(composer);
    Object r = ((kotlin.jvm.functions.Function2) content).invoke(c, changed);
    end(c, new Object[] {});
    return r;
  }

  @Override
  public Object g(Object p1, Object composer, Object changed) {
    t0.r_2 c = start(composer);
    Object r = ((kotlin.jvm.functions.Function3) content).invoke(p1, c, changed);
    end(c, new Object[] {p1});
    return r;
  }

  @Override
  public Object l(Object p1, Object p2, Object composer, Object changed) {
    t0.r_2 c = start(composer);
    Object r = ((kotlin.jvm.functions.Function4) content).invoke(p1, p2, c, changed);
    end(c, new Object[] {p1, p2});
    return r;
  }

  /** The restart block kept in the lambda's scope: calls the lambda again with the same arguments. */
  static final class Restart implements x8.p_2 {
    final f_2 lambda;
    final Object[] args;

    Restart(f_2 lambda, Object[] args) {
      this.lambda = lambda;
      this.args = args;
    }

    @Override
    public Object h(Object composer, Object changed) {
      int flags = ((Integer) changed) | 1;
      switch (args.length) {
        case 0: return lambda.h(composer, flags);
        case 1: return lambda.g(args[0], composer, flags);
        default: return lambda.l(args[0], args[1], composer, flags);
      }
    }
  }
}
