// Stand-in for androidx.compose.ui.draw.AlphaKt (Modifier.alpha) under a readable alias: graphicsLayer(alpha, clip = true).
package util;

public final class ModifierExtensions {
  private ModifierExtensions() {}

  public static f1.q_2 alpha(f1.Modifier modifier, float alpha) {
    if (alpha == 1.0f) return (f1.q_2) (modifier == null ? f1.n_2.a : modifier);
    x8.l_2 block = scope -> {
      ((m1.e0_2) scope).a(alpha);
      ((m1.e0_2) scope).d(true);
      return k8.l_2.a;
    };
    return androidx.compose.ui.graphics.a_2.a(modifier == null ? f1.n_2.a : modifier, block);
  }
}
