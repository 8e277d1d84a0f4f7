// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus (an interaction that starts) under its shrunk name.
package y;

public class b_2 {
  public b_2() {}

  @Override public String toString() { return "Focus@" + Integer.toHexString(hashCode()); }
}
