// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the name precondition.Preconditions.
package precondition;

public final class Preconditions {
  private Preconditions() {}

  public static void illegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }
}
