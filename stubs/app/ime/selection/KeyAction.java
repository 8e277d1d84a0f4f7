// Stand-in for a Compose node/state class owning a suspend function (action(a, b, continuation)) under an app-looking name; subclasses supply the body.
package app.ime.selection;

public abstract class KeyAction {
  /** The suspend function: returns its result or the suspended marker. */
  public abstract Object action(Object first, Object second, coroutine.Continuation continuation);
}
