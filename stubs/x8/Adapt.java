// Part of the x8 function-type stand-ins: how an argument from kotlinx reaches the tree's code.
package x8;

final class Adapt {
  private Adapt() {}

  /** A kotlinx continuation or scope under the tree's names (o8.c_2, i9.x_2); other values pass. */
  static Object arg(Object value) {
    return value instanceof kotlin.coroutines.Continuation
        ? o8.c_2.of((kotlin.coroutines.Continuation<?>) value)
        : i9.x_2.adapt(value);
  }
}
