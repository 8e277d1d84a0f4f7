// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a readable alias (runtime.EmptyMarker); t0.t0_2 implements it.
package runtime;

public interface EmptyMarker {
}
