// Stand-in for kotlin.collections.IndexedValue under its shrunk name: a = index, b = value.
package l8;

import java.util.Objects;

public final class v_2 {
  public final int a;
  public final Object b;

  public v_2(int index, Object value) {
    this.a = index;
    this.b = value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof v_2 && a == ((v_2) other).a && Objects.equals(b, ((v_2) other).b);
  }

  @Override
  public int hashCode() {
    return 31 * a + Objects.hashCode(b);
  }

  @Override
  public String toString() {
    return "IndexedValue(index=" + a + ", value=" + b + ")";
  }
}
