// Stand-in for kotlin.collections.EmptyList under a readable alias: INSTANCE is the same empty list as l8.s_2.g.
package collection;

public class EmptyList extends l8.s_2 {
  public static final l8.s_2 INSTANCE = l8.s_2.g;

  private EmptyList() {}
}
