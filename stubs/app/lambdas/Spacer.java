// Stand-in for foundation.layout SpacerKt / BoxWithConstraintsKt under a readable alias: b/emit/render/spacer = Spacer(modifier), Layout = BoxWithConstraints(modifier, alignment, content).
package app.lambdas;

public final class Spacer {
  private Spacer() {}

  public static void b(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }

  public static void emit(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }

  public static void render(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }

  public static void spacer(f1.Modifier modifier, Object composer) { a0.f_2.b(modifier, (t0.r_2) composer); }

  public static void Layout(f1.Modifier modifier, Object contentAlignment, x8.q_2 content, Object composer, int changed) {
    a0.f_2.a(modifier, (f1.h_2) contentAlignment, content, (t0.r_2) composer, changed);
  }
}
