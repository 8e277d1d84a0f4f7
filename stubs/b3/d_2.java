// Stand-in for androidx.compose.ui.unit.DensityImpl under its shrunk name (density a, fontScale b).
package b3;

public final class d_2 implements c_2 {
  public final float a;
  public final float b;

  public d_2(float density, float fontScale) {
    this.a = density;
    this.b = fontScale;
  }

  @Override public float h() { return a; }
  @Override public float e() { return b; }

  @Override public boolean equals(Object o) {
    return o instanceof d_2 && Float.compare(((d_2) o).a, a) == 0 && Float.compare(((d_2) o).b, b) == 0;
  }

  @Override public int hashCode() { return Float.hashCode(a) * 31 + Float.hashCode(b); }
  @Override public String toString() { return "DensityImpl(density=" + a + ", fontScale=" + b + ")"; }
}
