// Stand-in for an R8 lambda group of Runnables posted to a task queue (kind plus its payload) under an app-looking name.
package app.dispatch;

public class DispatchTask implements Runnable {
  public final int kind;
  public final Object payload;

  public DispatchTask(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void run() {
    if (payload instanceof Runnable) ((Runnable) payload).run();
  }
}
