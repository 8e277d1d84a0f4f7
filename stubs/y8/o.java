// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name y8.o: the mutable cell g a lambda captures.
package y8;

public class o implements java.io.Serializable {
  public boolean g;

  public o() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public o(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
