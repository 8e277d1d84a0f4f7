// Stand-in for the slideIn/OutHorizontally/Vertically offset lambdas of androidx.compose.animation under its shrunk name: maps an IntSize to an IntOffset along x (kind 0) or y (kind 1) through the caller's function (a).
package s;

public final class f0_2 implements x8.l_2 {
  public final x8.l_2 a;
  public final int b;

  public f0_2(x8.l_2 offset, int kind) {
    this.a = offset;
    this.b = kind;
  }

  @Override
  public Object i(Object size) {
    long s = ((b3.l_2) size).a;
    int width = (int) (s >> 32), height = (int) s;
    if (b == 0) return new b3.j(b3.j.pack(((Number) a.i(width)).intValue(), 0));
    return new b3.j(b3.j.pack(0, ((Number) a.i(height)).intValue()));
  }
}
