// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (key handling state of a text field) under an app-looking name.
package app.ui2;

import java.util.List;

public class KeyboardSession {
  /** KeyMapping.map(event). */
  public interface KeyMapping {
    CachedModel toAction(android.view.KeyEvent event);
  }

  /** onValueChange. */
  public interface ValueSink {
    void dispatch(app.text.TextSelectionEvent value);
  }

  /** The layout holder whose snapshot the prepared selection reads. */
  public interface TextStore {
    Object snapshot();
  }

  /** Applies edit commands to the field (the input session's edit processor). */
  public interface CommandSink {
    void submit(List<?> commands);
  }

  public app.text.TextSelectionEvent selection;
  public final Object composition;
  public final TextStore textStore;
  public final boolean enabled;
  public final boolean singleLine;
  public final app.edit.KeyCodeConstants keyCodes = new app.edit.KeyCodeConstants();
  public final DeadKeyState deadKeys = new DeadKeyState();
  public final KeyMapping keyBindings;
  public final ValueSink events;
  public final ComposingState composingState;
  public final CommandSink commands;
  /** Clipboard, undo and palette commands the session cannot do on the text alone; null when unsupported. */
  public x8.l_2 onPlatformCommand;

  public KeyboardSession(app.text.TextSelectionEvent selection, Object composition, TextStore textStore, boolean enabled,
      boolean singleLine, KeyMapping keyBindings, ValueSink events, ComposingState composingState, CommandSink commands) {
    this.selection = selection;
    this.composition = composition;
    this.textStore = textStore;
    this.enabled = enabled;
    this.singleLine = singleLine;
    this.keyBindings = keyBindings;
    this.events = events;
    this.composingState = composingState;
    this.commands = commands;
  }

  public void submit(List<?> editCommands) {
    if (commands != null) commands.submit(editCommands);
  }
}
