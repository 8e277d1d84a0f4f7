// Stand-in for androidx.compose.foundation's TapIndicationDelay under its shrunk name: how long (ms) a press waits before it shows.
package v;

public final class s_2 {
  public static final long a = android.view.ViewConfiguration.getTapTimeout();

  private s_2() {}
}
