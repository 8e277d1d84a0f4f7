// Stand-in for kotlin.collections.EmptyMap under a readable alias: INSTANCE is the same empty map as l8.t_2.g.
package collection;

public class EmptyMap extends l8.t_2 {
  public static final l8.t_2 INSTANCE = l8.t_2.g;

  private EmptyMap() {}
}
