// Stand-in for a Compose TraversableNode (a Modifier.Node found from its descendants by ScreenHandlerKey) under an app-looking name.
package app.screen.handler;

public class ScreenHandler extends f1.p_2 implements e2.f2_2, o0.f_2 {
  @Override
  public Object b() { return ScreenHandlerKey.KEY; }
}
