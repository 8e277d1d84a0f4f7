// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (the pending dead-key accent) under an app-looking name.
package app.ui2;

public class DeadKeyState {
  public Integer pendingDeadChar;
}
