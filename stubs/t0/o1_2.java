// Stand-in for androidx.compose.runtime.ProvidedValue under its shrunk name: a local bound to a value.
package t0;

public class o1_2 {
  public final Object local;
  public final Object value;

  public o1_2(Object local, Object value) {
    this.local = local;
    this.value = value;
  }
}
