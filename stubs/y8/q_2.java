// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name y8.q_2: the mutable cell g a lambda captures.
package y8;

public class q_2 implements java.io.Serializable {
  public int g;

  public q_2() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public q_2(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
