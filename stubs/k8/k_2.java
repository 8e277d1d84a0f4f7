// Stand-in for kotlin.UNINITIALIZED_VALUE under its shrunk name: the marker a lazy holds before it is computed.
package k8;

public final class k_2 {
  public static final k_2 a = new k_2();

  private k_2() {}

  @Override
  public String toString() {
    return "UNINITIALIZED_VALUE";
  }
}
