// Stand-in for androidx.compose.animation.AnimatedContentScope under its shrunk name.
package s;

public interface k_2 extends w_2 {
}
