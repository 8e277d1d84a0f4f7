// Stand-in for the R8 outline helpers a0.b_2 under a readable alias (setCompositeKeyHash = x, concat = m).
package layout;

public class LayoutHelpers extends a0.b_2 {
  public static void setCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
    x(hash, composer, hash2, setter);
  }

  public static String concat(String prefix, int value) {
    return m(prefix, value);
  }
}
