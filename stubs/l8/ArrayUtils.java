// Stand-in for kotlin.collections.ArraysKt under a readable alias (toList = listOfNotNull / filterNotNull).
package l8;

public class ArrayUtils {
  public static <T> java.util.List<T> toList(T[] items) {
    return k_2.p0(items);
  }
}
