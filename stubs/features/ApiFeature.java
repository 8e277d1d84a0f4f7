// Stand-in for com.google.android.gms.common.Feature (name and version of an API feature).
package features;

public final class ApiFeature {
  public final String name;
  public final long version;

  public ApiFeature(String name, long version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ApiFeature && ((ApiFeature) o).name.equals(name) && ((ApiFeature) o).version == version;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(name, version);
  }

  @Override
  public String toString() {
    return "Feature{name=" + name + ", version=" + version + "}";
  }
}
