// Stand-in for the merged facade z9.l_2 under a readable alias: listOf, and stringResource / pluralStringResource as getString / getFormattedString / getPluralString.
package z9;

public class ListFactory extends l_2 {
  @SafeVarargs
  public static <T> java.util.List<T> listOf(T... elements) {
    return V(elements);
  }

  public static String getString(int id, t0.r_2 composer) {
    return k0(id, composer);
  }

  public static String getFormattedString(int id, Object[] formatArgs, t0.r_2 composer) {
    return l0(id, formatArgs, composer);
  }

  public static String getPluralString(int id, int count, Object[] formatArgs, t0.r_2 composer) {
    return c0(id, count, formatArgs, composer);
  }
}
