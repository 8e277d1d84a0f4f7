// Stand-in for the merged facade z9.l_2 under a readable alias: stringResource, formattedStringResource, asList, clamp/coerceIn (runReflection is app code, not here).
package app.util;

public class ListFactory extends util.ListFactory {
  public static double clamp(double value, double min, double max) {
    return w(value, min, max);
  }

  public static int coerceIn(int value, int min, int max) {
    return y(value, min, max);
  }

  public static String formattedStringResource(int id, Object[] formatArgs, t0.r_2 composer) {
    return l0(id, formatArgs, composer);
  }

  @SafeVarargs
  public static <T> java.util.List<T> asList(T... elements) {
    return V(elements);
  }
}
