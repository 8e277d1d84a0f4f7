// Stand-in for kotlin.collections.IndexedValue (index and value) under an app-looking name.
package app.util;

/**
 * An index paired with a value, equal and hashed by both fields.
 */
public class LanguageInfo {
  public final int index;
  public final Object value;

  public LanguageInfo(int index, Object value) {
    this.index = index;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LanguageInfo && ((LanguageInfo) o).index == index && java.util.Objects.equals(((LanguageInfo) o).value, value);
  }

  @Override
  public int hashCode() { return Integer.hashCode(index) * 31 + java.util.Objects.hashCode(value); }

  @Override
  public String toString() { return "IndexedValue(index=" + index + ", value=" + value + ")"; }
}
