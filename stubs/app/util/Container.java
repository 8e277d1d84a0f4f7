// Stand-in for a Guava memoizing holder (the factory a hash-function holder was built from) under an app-looking name.
package app.util;

public class Container {
  public final Object factory;

  public Container(Object factory) { this.factory = factory; }
}
