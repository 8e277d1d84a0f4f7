// Stand-in for an R8-merged class of androidx.compose.runtime: the Composer.Empty marker and the SnapshotMutationPolicy objects.
package t0;

public class t0_2 implements EmptyMarker, runtime.EmptyMarker, app.runtime.EmptyMarker, app.runtime.EmptyValue {
  static final t0_2 EMPTY = new t0_2(0);
  /** structuralEqualityPolicy() */
  public static final t0_2 i = new t0_2(1);
  /** referentialEqualityPolicy() */
  public static final t0_2 j = new t0_2(2);
  /** neverEqualPolicy() */
  public static final t0_2 k = new t0_2(3);

  public final int kind;

  protected t0_2(int kind) {
    this.kind = kind;
  }

  /** SnapshotMutationPolicy.equivalent(a, b) */
  public boolean a(Object a, Object b) {
    switch (kind) {
      case 1: return a == null ? b == null : a.equals(b);
      case 2: return a == b;
      default: return false;
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0: return "Empty";
      case 1: return "StructuralEqualityPolicy";
      case 2: return "ReferentialEqualityPolicy";
      default: return "NeverEqualPolicy";
    }
  }
}
