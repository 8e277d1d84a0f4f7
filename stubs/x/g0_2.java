// Stand-in for the MouseWheelScrollingLogic constants under its shrunk name: animation threshold a and speed b, in dp.
package x;

public final class g0_2 {
  public static final float a = 6f;
  public static final float b = 1f;

  private g0_2() {}
}
