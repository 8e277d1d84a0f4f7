// Stand-in for androidx.compose.animation.core.Easing under its shrunk name: a(fraction) = transform.
package t;

public interface u_2 {
  float a(float fraction);
}
