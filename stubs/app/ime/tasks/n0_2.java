// Stand-in for Compose's Role.toLegacyClassName (the platform widget class name for a semantics role) under an app-looking shrunk name.
package app.ime.tasks;

public final class n0_2 {
  private n0_2() {}

  public static String t(int role) {
    switch (role) {
      case 0: return "android.widget.Button";
      case 1: return "android.widget.CheckBox";
      case 2: return "android.widget.Switch";
      case 3: return "android.widget.RadioButton";
      case 5: return "android.widget.ImageView";
      case 6: return "android.widget.Spinner";
      case 7: return "android.widget.NumberPicker";
      default: return null;
    }
  }
}
