// Stand-in for androidx.compose.ui.input.key.KeyEvent (the boxed platform key event) under an app-looking name.
package app.key;

public class KeyEventWrapper {
  public final android.view.KeyEvent event;

  public KeyEventWrapper(android.view.KeyEvent event) { this.event = event; }

  @Override
  public boolean equals(Object o) { return o instanceof KeyEventWrapper && ((KeyEventWrapper) o).event.equals(event); }

  @Override
  public int hashCode() { return event.hashCode(); }

  @Override
  public String toString() { return "KeyEvent(nativeKeyEvent=" + event + ")"; }
}
