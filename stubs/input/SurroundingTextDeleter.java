// Stand-in for the R8 lambda group of small library functions chosen by kind (events.SurroundingTextDeleter) under an invented name: kind 9 is the main-thread executor, others carry their owner.
package input;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class SurroundingTextDeleter extends events.SurroundingTextDeleter implements Executor {
  public final Object owner;

  public SurroundingTextDeleter(int kind) { this(kind, null); }

  public SurroundingTextDeleter(int kind, Object owner) {
    super(kind);
    this.owner = owner;
  }

  /** Runs the task on the main looper (at once when already there). */
  @Override
  public void execute(Runnable task) {
    if (Looper.myLooper() == Looper.getMainLooper()) task.run();
    else new Handler(Looper.getMainLooper()).post(task);
  }
}
