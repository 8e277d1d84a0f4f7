// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragCancelled under its shrunk name.
package x;

public final class l_2 {
  public static final l_2 a = new l_2();

  private l_2() {}

  @Override public String toString() { return "DragCancelled"; }
}
