// Stand-in for the flow block of androidx.compose.runtime.snapshotFlow under an app-looking shrunk name: emits reader()
package app.ime.tasks;

// and emits again whenever a state it read changes to a different value (reads tracked with the d1.y_2 observer).
public class d3_2 extends q8.i_2 implements x8.p_2 {
  public final Object reader;
  private kotlinx.coroutines.flow.FlowCollector<Object> collector;
  private d1.y_2 observer;
  private Object last;
  private int label;
  private boolean changed;
  private kotlin.coroutines.Continuation<Object> waiter;

  public d3_2(Object reader, o8.c_2 completion) {
    super(2, completion);
    this.reader = reader;
  }

  @Override
  public Object h(Object collector, Object completion) {
    return ((d3_2) o(collector, (o8.c_2) completion)).r(k8.l_2.a);
  }

  @Override
  @SuppressWarnings("unchecked")
  public o8.c_2 o(Object value, o8.c_2 completion) {
    d3_2 d = new d3_2(reader, completion);
    d.collector = (kotlinx.coroutines.flow.FlowCollector<Object>) value;
    return d;
  }

  /** onChanged: wakes the waiting loop (or remembers the change). */
  private void onChanged() {
    kotlin.coroutines.Continuation<Object> w;
    synchronized (this) {
      w = waiter;
      waiter = null;
      if (w == null) changed = true;
    }
    if (w != null) w.resumeWith(kotlin.Unit.INSTANCE);
  }

  @SuppressWarnings("unchecked")
  private Object read() {
    Object[] box = new Object[1];
    observer.clear(this);
    observer.observeReads(this, (kotlin.jvm.functions.Function1) scope -> {
      onChanged();
      return kotlin.Unit.INSTANCE;
    }, (kotlin.jvm.functions.Function0) () -> {
      box[0] = ((kotlin.jvm.functions.Function0) reader).invoke();
      return kotlin.Unit.INSTANCE;
    });
    return box[0];
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object r(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    w1.c_2.N(result);
    if (label == 0) {
      observer = new d1.y_2((kotlin.jvm.functions.Function1) run -> ((kotlin.jvm.functions.Function0) run).invoke());
      observer.start();
      last = read();
      label = 1;
      if (collector.emit(last, this) == suspended) return suspended;
    }
    while (true) {
      if (label == 1) {
        // Wait for a change of a state the reader read.
        synchronized (this) {
          if (changed) {
            changed = false;
          } else {
            label = 2;
            waiter = (kotlin.coroutines.Continuation<Object>) kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this);
            return suspended;
          }
        }
      }
      label = 1;
      Object value = read();
      if (!java.util.Objects.equals(value, last)) {
        last = value;
        if (collector.emit(value, this) == suspended) return suspended;
      }
    }
  }
}
