// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (ends the given Focus) under its shrunk name.
package y;

public class c_2 {
  public final b_2 a;

  public c_2(b_2 focus) {
    this.a = focus;
  }

  @Override public String toString() { return "Unfocus(" + a + ")"; }
}
