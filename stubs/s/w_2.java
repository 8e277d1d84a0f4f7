// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its shrunk name (the content scope of AnimatedVisibility).
package s;

public interface w_2 extends transitions.BoxScope, app.compose.animation.AnimatedScope {
}
