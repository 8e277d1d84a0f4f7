// Stand-in for a Play services named feature/API key (its name) under an app-looking name.
package app.util;

public class NamedKey {
  public final String name;

  public NamedKey(String name) { this.name = name; }

  @Override
  public String toString() { return name; }
}
