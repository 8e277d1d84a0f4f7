// Stand-in for an R8 lambda group of androidx.compose.animation.core / runtime under its shrunk name: kind 2 is the Recomposer
// runner-job completion handler (keeps the close cause and moves the state to ShutDown); other kinds are completion/cancel callbacks.
package t;

public final class b1_2 implements x8.l_2 {
  public final int a;
  public final Object b;
  public final Object c;

  public b1_2(int kind, Object first, Object second) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

  @Override
  public Object i(Object cause) {
    if (a == 2) {
      t0.t1_2 recomposer = (t0.t1_2) b;
      Throwable closeCause = (Throwable) c;
      synchronized (recomposer.b) {
        if (closeCause != null && cause instanceof Throwable && !(cause instanceof java.util.concurrent.CancellationException)
            && cause != closeCause) {
          closeCause.addSuppressed((Throwable) cause);
        }
        recomposer.d = closeCause;
        recomposer.t.setValue(t0.q1_2.ShutDown);
      }
      return k8.l_2.a;
    }
    if (a == 7 && b instanceof java.util.Collection) {
      ((java.util.Collection) b).remove(c);
    }
    return k8.l_2.a;
  }
}
