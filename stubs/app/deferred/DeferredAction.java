// Stand-in for a one-shot deferred action holder (the pending runnable, cleared once it has run) under an app-looking name.
package app.deferred;

public class DeferredAction {
  public Runnable pending;

  public DeferredAction(Runnable pending) { this.pending = pending; }
}
