// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under an app-side alias (s.w_2 extends it).
package app.compose.animation;

public interface AnimatedScope {
}
