// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (queued input commands for a view) under an app-looking name.
package app.input;

import android.view.View;
import java.util.Arrays;

public class InputSession {
  public final View view;
  public final Controller controller;
  public final Commands commands = new Commands();
  public Runnable pendingRunnable;

  public InputSession(View view, Controller controller) {
    this.view = view;
    this.controller = controller;
  }

  /** The InputMethodManager wrapper: the lazy manager, the view and the keyboard controller. */
  public static class Controller {
    public final Object view;
    public final Object inputMethodManager;
    public final Object keyboardState;

    public Controller(Object view, Object inputMethodManager, Object keyboardState) {
      this.view = view;
      this.inputMethodManager = inputMethodManager;
      this.keyboardState = keyboardState;
    }
  }

  /** MutableVector of TextInputCommand. */
  public static class Commands {
    public Object[] items = new Object[16];
    public int count;

    public void add(Object command) {
      if (count == items.length) items = Arrays.copyOf(items, count * 2);
      items[count++] = command;
    }

    public void clear() {
      Arrays.fill(items, 0, count, null);
      count = 0;
    }
  }

  /** Queues a command; the pending runnable applies the batch. */
  public void send(BackoffReason command, Runnable apply) {
    commands.add(command);
    if (pendingRunnable == null) {
      pendingRunnable = apply;
      view.post(apply);
    }
  }
}
