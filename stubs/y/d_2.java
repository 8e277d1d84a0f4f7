// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its shrunk name: the press position a (packed Offset).
package y;

public class d_2 {
  public final long a;

  public d_2(long pressPosition) {
    this.a = pressPosition;
  }

  @Override public String toString() { return "Press@" + Integer.toHexString(hashCode()); }
}
