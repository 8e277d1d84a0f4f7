// Stand-in for the Compose key-mapping's Ctrl modifier test (the platform Ctrl meta state it checks) under an app-looking name.
package app.ui2;

public final class CtrlKeyFunction {
  public static final int defaultValue = android.view.KeyEvent.META_CTRL_ON;

  private CtrlKeyFunction() {}
}
