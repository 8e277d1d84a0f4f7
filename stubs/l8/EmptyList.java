// Stand-in for kotlin.collections.EmptyList under a readable alias: INSTANCE is the same empty list as l8.s_2.g.
package l8;

public class EmptyList extends s_2 {
  public static final s_2 INSTANCE = s_2.g;

  private EmptyList() {}
}
