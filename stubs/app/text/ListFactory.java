// Stand-in for the merged facade z9.l_2 under a readable alias: stringResource, asList (listOf).
package app.text;

public class ListFactory extends util.ListFactory {
  @SafeVarargs
  public static <T> java.util.List<T> asList(T... elements) {
    return V(elements);
  }
}
