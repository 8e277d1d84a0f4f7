// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow under the name checks.ListFactory.
package checks;

public final class ListFactory {
  private ListFactory() {}

  public static void throwCountOverflow() {
    throw new ArithmeticException("Count overflow has happened.");
  }
}
