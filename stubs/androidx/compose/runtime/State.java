// Stand-in for androidx.compose.runtime.State: a value holder whose reads are observed by the composition.
package androidx.compose.runtime;

public interface State<T> {
  T getValue();
}
