// Stand-in for androidx.compose.runtime.MutableIntState under a readable alias (state.MutableStateHolder); behaviour is in t0.c1_2.
package state;

public class MutableStateHolder extends runtime.MutableStateHolder {
  public MutableStateHolder(int value) {
    super(value);
  }

  public int getIntValue() { return g(); }
  public void setIntValue(int value) { h(value); }
  public int get() { return g(); }
  public void set(int value) { h(value); }
}
