// Stand-in for StartedWhileSubscribed's `dropWhile { it != START }` predicate (a suspend lambda) under its
// shrunk name: true while the command is not START.
package l9;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 extends q8.i_2 implements x8.p_2 {
  /** The body selector R8 kept on this lambda (only 0 exists). */
  public final int kind;
  private Object command;

  public y_2(int arity, kotlin.coroutines.Continuation completion, int kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public Object h(Object value, Object completion) {
    y_2 copy = (y_2) o(value, (o8.c_2) o8.c_2.of((kotlin.coroutines.Continuation) completion));
    return copy.r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    y_2 copy = new y_2(getArity(), completion, kind);
    copy.command = value;
    return copy;
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    return u_2.of(command) != u_2.START;
  }
}
