// Stand-in for androidx.compose.ui.contentcapture's ContentCaptureEvent (id, time, type, structure) under an app-looking name.
package app.capture;

public class CaptureEvent {
  public final int id;
  public final long timestamp;
  public final CaptureEventType type;
  public final Object structure;

  public CaptureEvent(int id, long timestamp, CaptureEventType type, Object structure) {
    this.id = id;
    this.timestamp = timestamp;
    this.type = type;
    this.structure = structure;
  }

  @Override
  public String toString() { return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ")"; }
}
