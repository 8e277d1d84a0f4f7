// Stand-in for androidx.compose.runtime.RememberObserverHolder under its shrunk name: a = the remembered observer.
package t0;

public class w1_2 {
  public final Object a;

  public w1_2(Object observer) {
    this.a = observer;
  }
}
