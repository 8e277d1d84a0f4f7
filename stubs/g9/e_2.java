// Stand-in for kotlin.text.MatchGroup under its shrunk name: a = value, b = range.
package g9;

import java.util.Objects;

public final class e_2 {
  public final String a;
  public final d9.d_2 b;

  public e_2(String value, d9.d_2 range) {
    this.a = value;
    this.b = range;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof e_2 && Objects.equals(a, ((e_2) other).a) && Objects.equals(b, ((e_2) other).b);
  }

  @Override
  public int hashCode() {
    return Objects.hash(a, b);
  }

  @Override
  public String toString() {
    return "MatchGroup(value=" + a + ", range=" + b + ")";
  }
}
