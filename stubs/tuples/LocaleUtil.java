// Stand-in for kotlin.TuplesKt under the name tuples.LocaleUtil: pair(a, b) is a to b.
package tuples;

public final class LocaleUtil {
  private LocaleUtil() {}

  public static k8.e_2 pair(Object first, Object second) {
    return new k8.e_2(first, second);
  }
}
