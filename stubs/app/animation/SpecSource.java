// Stand-in for androidx.compose.animation.core.Animations (one FloatAnimationSpec per vector component) under an app-side alias.
package app.animation;

public interface SpecSource {
  FloatSpec get(int index);
}
