// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (ends the given Press) under its shrunk name.
package y;

public class e_2 {
  public final d_2 a;

  public e_2(d_2 press) {
    this.a = press;
  }

  @Override public String toString() { return "Release(" + a + ")"; }
}
