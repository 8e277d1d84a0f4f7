// Stand-in for androidx.compose.runtime.MutableState under its shrunk name; the readable aliases extend it.
package t0;

public interface x0_2<T> extends m2_2<T>, androidx.compose.runtime.MutableState<T> {
  @Override
  T getValue();

  @Override
  void setValue(T value);
}
