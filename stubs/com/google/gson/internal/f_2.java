// Stand-in for the Play services task listener queue (tasks zzr, merged by R8 into this name): listeners added
// before completion run once, in order, when h(task) flushes the queue.
package com.google.gson.internal;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class f_2 {
  private final Object lock = new Object();
  private ArrayDeque<Consumer<Object>> queue;
  private boolean flushing;

  public void add(Consumer<Object> listener) {
    synchronized (lock) {
      if (queue == null) queue = new ArrayDeque<>();
      queue.add(listener);
    }
  }

  /** flush(task). */
  public void h(Object task) {
    synchronized (lock) {
      if (queue == null || flushing) return;
      flushing = true;
    }
    while (true) {
      Consumer<Object> next;
      synchronized (lock) {
        next = queue.poll();
        if (next == null) {
          flushing = false;
          return;
        }
      }
      next.accept(task);
    }
  }
}
