// Part of the x8 function-type stand-ins: how an argument from kotlinx reaches the tree's code.
package x8;

public final class Adapt {
  private Adapt() {}

  /**
   * The first argument of a Function2: the receiver of a suspend lambda (scope, continuation). A kotlinx
   * coroutine is both a scope and a continuation; in this place it is the scope (i9.x_2).
   */
  public static Object receiver(Object value) {
    return value instanceof kotlinx.coroutines.CoroutineScope ? i9.x_2.adapt(value) : arg(value);
  }

  /** A kotlinx continuation or scope under the tree's names (o8.c_2, i9.x_2); other values pass. */
  public static Object arg(Object value) {
    return value instanceof kotlin.coroutines.Continuation
        ? o8.c_2.of((kotlin.coroutines.Continuation<?>) value)
        : i9.x_2.adapt(value);
  }
}
