// Stand-in for a boxed androidx.compose.ui.geometry.Offset under an invented name (extends the geometry.EventData stand-in).
package editor.events;

public class EventData extends geometry.EventData {
  public EventData(long packedValue) { super(packedValue); }
}
