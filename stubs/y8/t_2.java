// Stand-in for kotlin.jvm.internal.Reflection (merged with its ClassReference) under its shrunk name:
// a(class) is getOrCreateKotlinClass, b() the class's simple name.
package y8;

public final class t_2 {
  public final kotlin.reflect.KClass<?> g;

  private t_2(kotlin.reflect.KClass<?> kClass) {
    this.g = kClass;
  }

  public static t_2 a(Class<?> jClass) {
    return new t_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
  }

  public String b() {
    return g.getSimpleName();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof t_2 && g.equals(((t_2) o).g);
  }

  @Override
  public int hashCode() {
    return g.hashCode();
  }

  @Override
  public String toString() {
    return g.toString();
  }
}
