// Stand-in for the merged facade z9.l_2 under a readable alias: listOf, clamp (coerceIn), stringResource, Modifier.clip, Executor.execute.
package util;

import java.util.concurrent.Executor;

public class ListFactory extends z9.l_2 {
  @SafeVarargs
  public static <T> java.util.List<T> listOf(T... elements) {
    return V(elements);
  }

  public static int clamp(int value, int min, int max) {
    return y(value, min, max);
  }

  public static String stringResource(int id, t0.r_2 composer) {
    return k0(id, composer);
  }

  public static f1.q_2 clip(f1.Modifier modifier, m1.h0_2 shape) {
    return q(modifier, shape);
  }

  /** Hands the task to the executor. */
  public static void execute(Executor executor, Runnable task) {
    executor.execute(task);
  }
}
