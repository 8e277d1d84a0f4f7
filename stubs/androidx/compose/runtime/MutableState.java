// Stand-in for androidx.compose.runtime.MutableState: a State whose writes recompose the compositions that read it.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
  void setValue(T value);
}
