// Stand-in for the traverse key of a Compose TraversableNode (the key ScreenHandler nodes are found by) under an app-looking name.
package app.screen.handler;

public final class ScreenHandlerKey {
  public static final ScreenHandlerKey KEY = new ScreenHandlerKey();

  private ScreenHandlerKey() {}

  @Override
  public String toString() { return "ScreenHandlerKey"; }
}
