// Stand-in for a Play services boxed default value holder under an app-looking name.
package app.util;

public class TextComponents {
  public final Object value;

  public TextComponents(Object value) { this.value = value; }

  public Object get() { return value; }
}
