// Stand-in for kotlin.Triple under its shrunk name: first g, second h, third i.
package k8;

import java.io.Serializable;
import java.util.Objects;

public class j<A, B extends Serializable, C> implements Serializable {
  public final A g;
  public final B h;
  public final C i;

  public j(A first, B second, C third) {
    this.g = first;
    this.h = second;
    this.i = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof j)) return false;
    j<?, ?, ?> t = (j<?, ?, ?>) o;
    return Objects.equals(g, t.g) && Objects.equals(h, t.h) && Objects.equals(i, t.i);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1, so this is 29791 more than kotlin.Triple's hash.
    return Objects.hash(g, h, i);
  }

  @Override
  public String toString() {
    return "(" + g + ", " + h + ", " + i + ')';
  }
}
