// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name y8.s_2: the mutable cell g a lambda captures.
package y8;

public class s_2 implements java.io.Serializable {
  public Object g;

  public s_2() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public s_2(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
