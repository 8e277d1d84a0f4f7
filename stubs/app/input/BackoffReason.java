// Stand-in for Compose's TextInputServiceAndroid.TextInputCommand (start, stop, show, hide) under an app-looking name.
package app.input;

public enum BackoffReason {
  StartInput,
  StopInput,
  ShowKeyboard,
  HideKeyboard
}
