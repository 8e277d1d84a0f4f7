// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name lang.ChangeFlag: the mutable cell g a lambda captures.
package lang;

public class ChangeFlag implements java.io.Serializable {
  public boolean g;

  public ChangeFlag() {}

  /** R8 merged these cells into one class; the int is that merge's tag, not the value. */
  public ChangeFlag(int mergedKind) {}

  @Override
  public String toString() {
    return String.valueOf(g);
  }
}
