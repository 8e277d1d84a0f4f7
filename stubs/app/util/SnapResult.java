// Stand-in for Guava's UnmodifiableListIterator base (remove is unsupported) under an app-looking name.
package app.util;

@SuppressWarnings("rawtypes")
public abstract class SnapResult implements java.util.Iterator {
  @Override
  public void remove() { throw new UnsupportedOperationException(); }
}
