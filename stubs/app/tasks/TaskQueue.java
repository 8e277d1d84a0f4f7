// Stand-in for a serial task queue (an Executor that runs enqueued tasks one at a time, in order) under an app-looking name.
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue implements Executor {
  private final Executor executor;
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private boolean running;

  public TaskQueue(Executor executor) { this.executor = executor; }

  public void enqueue(Runnable task) { execute(task); }

  @Override
  public void execute(Runnable task) {
    synchronized (tasks) {
      tasks.add(task);
      if (running) return;
      running = true;
    }
    executor.execute(this::drain);
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (tasks) {
        next = tasks.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      next.run();
    }
  }
}
