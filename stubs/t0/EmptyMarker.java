// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a readable alias (t0.EmptyMarker); t0.t0_2 implements it.
package t0;

public interface EmptyMarker {
}
