// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a readable alias (app.runtime.EmptyValue); t0.t0_2 implements it.
package app.runtime;

public interface EmptyValue {
}
