// Stand-in for the merged facade z9.l_2 under a readable alias: stringResource, throwIndexOverflow.
package app.resources;

public class ListFactory extends util.ListFactory {
  public static void throwIndexOverflow() {
    n0();
  }
}
