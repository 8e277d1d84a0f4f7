// Stand-in for Compose's KeyEvent value class under its shrunk name: a wraps the platform key event.
package w1;

public final class b_2 {
  public final android.view.KeyEvent a;

  public b_2(android.view.KeyEvent nativeKeyEvent) {
    this.a = nativeKeyEvent;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof b_2 && java.util.Objects.equals(a, ((b_2) o).a);
  }

  @Override
  public int hashCode() {
    return a == null ? 0 : a.hashCode();
  }

  @Override
  public String toString() {
    return "KeyEvent(nativeKeyEvent=" + a + ')';
  }
}
