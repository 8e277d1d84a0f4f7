// Stand-in for androidx.compose.foundation.text.selection.MouseSelectionObserver under an app-looking name.
package app.ui2;

public interface AiSettings {
  /** onStart(downPosition): true when a selection started. */
  boolean onStart(long position);

  /** onDrag(dragPosition): true when the selection changed. */
  boolean onDrag(long position);

  /** onDragDone(). */
  void onDragDone();
}
