// Stand-in for a scheduled callback holder (callback.invoke() when it fires) under an app-looking name.
package app.schedule;

public class ScheduledAction {
  public final kotlin.jvm.functions.Function0 callback;

  public ScheduledAction(kotlin.jvm.functions.Function0 callback) { this.callback = callback; }
}
