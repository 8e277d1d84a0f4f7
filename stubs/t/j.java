// Stand-in for androidx.compose.animation.core.AnimationSpec under its shrunk name: every spec knows how long it runs.
package t;

public interface j {
  /** Total duration in ms (springs estimate theirs); animations here settle at once, so it is informative. */
  long durationMillis();
}
