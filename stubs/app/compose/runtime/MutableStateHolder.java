// Stand-in for androidx.compose.runtime.MutableIntState under a readable alias (app.compose.runtime.MutableStateHolder); behaviour is in t0.c1_2.
package app.compose.runtime;

public class MutableStateHolder extends state.MutableStateHolder {
  public MutableStateHolder(int value) {
    super(value);
  }

  public int getIntValue() { return g(); }
  public void setIntValue(int value) { h(value); }
  public int get() { return g(); }
  public void set(int value) { h(value); }
}
