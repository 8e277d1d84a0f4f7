// Stand-in for a Compose Modifier.Node that starts requests in its coroutine scope under an app-looking name.
package app.screen;

public class ScreenOwner extends n0.f_2 {
  /** The node's coroutineScope. */
  public i9.x_2 scope() { return A0(); }
}
