// Stand-in for androidx.compose.runtime.saveable.Saver under an app-looking name (extends the a5.f_2 Saver stand-in).
package app.flow;

public class ActionHandler extends a5.f_2 {
  public ActionHandler(Object save, Object restore) { super(save, restore); }
}
