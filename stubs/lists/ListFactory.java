// Stand-in for kotlin.collections.CollectionsKt.listOf under a readable alias.
package lists;

public class ListFactory extends z9.l_2 {
  @SafeVarargs
  public static <T> java.util.List<T> listOf(T... elements) {
    return V(elements);
  }
}
