// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the name y8.p_2: the mutable cell g a lambda captures.
package y8;

public class p_2 implements java.io.Serializable {
  public float g;

  public p_2() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public p_2(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
