// Stand-in for a Play services shared limit constant (no limit) under an app-looking name.
package app.util;

public final class SharedConstants {
  public static final int VALUE = Integer.MAX_VALUE;

  private SharedConstants() {}
}
