// Stand-in for a frame callback lambda under its shrunk name: invokes the wrapped Function1 with the frame time.
package d1;

public class b_2 implements x8.l_2 {
  public final Object block;
  public final int kind;

  public b_2(Object block, int kind) {
    this.block = block;
    this.kind = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object i(Object frameTimeNanos) {
    return ((kotlin.jvm.functions.Function1) block).invoke(frameTimeNanos);
  }
}
