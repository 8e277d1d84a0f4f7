// Stand-in for com.google.android.datatransport.Encoding (a named payload encoding, e.g. "proto").
package encoding;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) throw new NullPointerException("name is null");
    this.name = name;
  }

  public static Encoding of(String name) {
    return new Encoding(name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Encoding && ((Encoding) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
