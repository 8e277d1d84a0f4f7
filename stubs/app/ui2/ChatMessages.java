// Stand-in for androidx.compose.foundation.text.TextDragObserver under an app-looking name (the q1_2 observer stand-in extends it).
package app.ui2;

public interface ChatMessages {
}
