// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState (the remembered horizontal position for up/down moves) under an app-looking name.
package app.edit;

public class KeyCodeConstants {
  public Object pendingValue;
}
