// Stand-in for kotlin.collections.builders.MapBuilder under its shrunk name; the map itself is app.collections.ObjectHashMap.
package m8;

public class e_2 extends app.collections.ObjectHashMap<Object, Object> {
  public e_2() {
    super();
  }

  public e_2(int initialCapacity) {
    super(initialCapacity);
  }

  /** build(): freezes the map and returns it. */
  public e_2 b() {
    build();
    return this;
  }
}
