// Stand-in for the PostHog legacy queue-file iterator contract (remove the entry just read) under an app-looking name.
package app.flags;

public interface EventCursor {
  void remove();
}
