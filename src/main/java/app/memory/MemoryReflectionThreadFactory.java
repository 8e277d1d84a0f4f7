/*
 * Supplies daemon threads with a fixed memory-reflection name, each running the given runnable
 * inside a TaskRunner, so they never keep the JVM from exiting.
 */
package app.memory;

import app.flags.TaskRunner;
import java.util.concurrent.ThreadFactory;

public final class MemoryReflectionThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(new TaskRunner(13, runnable), "unimetype-memory-reflection");
      thread.setDaemon(true);
      return thread;
   }
}
