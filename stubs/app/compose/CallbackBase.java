// Stand-in for a Compose callback marker interface (the base of suspend handler callbacks) under an app-looking name.
package app.compose;

public interface CallbackBase {
}
