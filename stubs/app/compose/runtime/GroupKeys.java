// Stand-in for the Composer.joinKey helper under a readable alias: reuses the group's existing key when it equals (left, right).
package app.compose.runtime;

public final class GroupKeys {
  private GroupKeys() {}

  public static Object matchKey(Object existing, Object left, Object right) {
    return existing != null && existing.equals(new RememberedValue(left, right)) ? existing : null;
  }
}
