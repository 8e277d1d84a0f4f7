// Stand-in for androidx.compose.runtime.MutableIntState under a readable alias (t0.MutableStateHolder); behaviour is in t0.c1_2.
package t0;

public class MutableStateHolder extends t0.c1_2 {
  public MutableStateHolder(int value) {
    super(value);
  }

  public int getIntValue() { return g(); }
  public void setIntValue(int value) { h(value); }
  public int get() { return g(); }
  public void set(int value) { h(value); }
}
