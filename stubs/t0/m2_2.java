// Stand-in for androidx.compose.runtime.State under its shrunk name (generic for the Kotlin callers, raw in the Java ones).
package t0;

public interface m2_2<T> extends androidx.compose.runtime.State<T> {
  @Override
  T getValue();
}
