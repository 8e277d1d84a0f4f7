// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit (ends the given Enter) under its shrunk name.
package y;

public class f_2 {
  public final i_2 a;

  public f_2(i_2 enter) {
    this.a = enter;
  }

  @Override public String toString() { return "HoverExit(" + a + ")"; }
}
