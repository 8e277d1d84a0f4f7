// Stand-in for okio's JVM logger holder (Okio's Logger field) under its shrunk name.
package ea;

public final class q_2 {
  public static final java.util.logging.Logger a = java.util.logging.Logger.getLogger("okio.Okio");

  private q_2() {}
}
