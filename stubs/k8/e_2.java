// Stand-in for kotlin.Pair under its shrunk name: first is g, second is h (also fields first and second).
package k8;

import java.io.Serializable;
import java.util.Objects;

public class e_2 implements Serializable {
  public final Object g;
  public final Object h;
  /** The same values as g and h, under kotlin's names. */
  public final Object first;
  public final Object second;

  public e_2(Object first, Object second) {
    this.g = first;
    this.h = second;
    this.first = first;
    this.second = second;
  }

  public final Object getFirst() {
    return g;
  }

  public final Object getSecond() {
    return h;
  }

  public final Object component1() {
    return g;
  }

  public final Object component2() {
    return h;
  }

  /** The same pair as a kotlin.Pair, for code that takes the real type. */
  public final kotlin.Pair<Object, Object> toKotlin() {
    return new kotlin.Pair<>(g, h);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof e_2)) return false;
    e_2 p = (e_2) o;
    return Objects.equals(g, p.g) && Objects.equals(h, p.h);
  }

  @Override
  public int hashCode() {
    return (g == null ? 0 : g.hashCode()) * 31 + (h == null ? 0 : h.hashCode());
  }

  @Override
  public String toString() {
    return "(" + g + ", " + h + ')';
  }
}
