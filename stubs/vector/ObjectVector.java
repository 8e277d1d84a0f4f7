// Stand-in for androidx.compose.runtime.collection.MutableVector under a readable alias (vector.ObjectVector).
package vector;

public class ObjectVector extends vectors.MutableVector {
  public ObjectVector(Object[] content) {
    super(content);
  }
}
