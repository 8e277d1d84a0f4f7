// Stand-in for a queued network job that its handler runs (handler.handle(job)) under an app-looking name.
package app.net;

public class NetworkJob {
  public final Handler handler;

  public interface Handler {
    void handle(NetworkJob job);
  }

  public NetworkJob(Handler handler) { this.handler = handler; }
}
