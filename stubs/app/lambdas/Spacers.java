// Stand-in for androidx.compose.foundation.layout.SpacerKt under a readable alias: Spacer / spacer = Spacer(modifier).
package app.lambdas;

public final class Spacers {
  private Spacers() {}

  public static void Spacer(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }

  public static void spacer(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }
}
