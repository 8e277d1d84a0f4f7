// Stand-in for kotlin.jvm.internal.Intrinsics under a readable alias (app.runtime.Checks): areEqual.
package app.runtime;

public final class Checks {
  private Checks() {}

  public static boolean areEqual(Object a, Object b) {
    return y8.j.a(a, b);
  }
}
