// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under its shrunk name.
package y;

public class i_2 {
  public i_2() {}

  @Override public String toString() { return "HoverEnter@" + Integer.toHexString(hashCode()); }
}
