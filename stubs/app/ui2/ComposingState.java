// Stand-in for androidx.compose.foundation.text.UndoManager's snapshot flag (forceNextSnapshot) under an app-looking name.
package app.ui2;

public class ComposingState {
  public boolean dirty;
}
