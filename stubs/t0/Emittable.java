// Node contract of the stand-in Compose runtime: a node that the composer (through t0.NodeApplier) can put children into.
package t0;

public interface Emittable {
  /** Inserts child at index among this node's children. */
  void insertChild(int index, Object child);

  /** Removes count children starting at index. */
  void removeChildren(int index, int count);

  /** Moves count children from index from to index to (Compose Applier.move convention). */
  void moveChildren(int from, int to, int count);
}
