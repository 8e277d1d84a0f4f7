// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction (a transfer function).
package color;

public interface GammaCurve {
  double applyGammaCurve(double value);
}
