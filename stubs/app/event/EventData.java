// Stand-in for a boxed androidx.compose.ui.geometry.Offset under an app-looking name (extends the geometry.EventData stand-in).
package app.event;

public class EventData extends geometry.EventData {
  public EventData(long packedValue) { super(packedValue); }
}
