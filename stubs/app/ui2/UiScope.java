// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under an app-looking name.
package app.ui2;

public interface UiScope {
  void defaultKeyboardAction(int imeAction);
}
