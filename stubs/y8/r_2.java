// Stand-in for kotlin.jvm.internal.Ref.LongRef under the name y8.r_2: the mutable cell g a lambda captures.
package y8;

public class r_2 implements java.io.Serializable {
  public long g;

  public r_2() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public r_2(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
