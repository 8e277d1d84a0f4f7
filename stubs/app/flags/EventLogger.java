// Stand-in for Play Billing's internal billing logger (sends log events through a datatransport transport; marks itself failed when none) under an app-looking name.
package app.flags;

public class EventLogger {
  public transportfactory.MetaKeyHelper sink;
  public boolean failed;

  public void log(Object event) {
    if (failed || sink == null) return;
    try {
      sink.send(event);
    } catch (Throwable t) {
      android.util.Log.w("BillingLogger", "logging failed.", t);
    }
  }
}
