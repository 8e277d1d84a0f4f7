// Stand-in for the request a Compose text toolbar shows (the selection rect and the menu actions by title) under an app-looking name.
package app.menu;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionArgument {
  /** The selection bounds in the view, or null. */
  public final androidx.compose.ui.geometry.Rect rect;
  /** Menu titles in order, each with the action it runs. */
  public final Map<String, kotlin.jvm.functions.Function0> actions = new LinkedHashMap<>();

  public ActionArgument(androidx.compose.ui.geometry.Rect rect) { this.rect = rect; }

  public ActionArgument add(String title, kotlin.jvm.functions.Function0 action) {
    actions.put(title, action);
    return this;
  }
}
