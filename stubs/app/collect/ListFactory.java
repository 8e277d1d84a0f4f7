// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under a readable alias.
package app.collect;

public class ListFactory extends z9.l_2 {
  public static <T> java.util.List<T> of(T element) {
    return U(element);
  }
}
