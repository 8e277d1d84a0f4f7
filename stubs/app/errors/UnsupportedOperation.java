// Stand-in for androidx.startup.StartupException under the name the tree gives it: wraps what an
// initializer threw.
package app.errors;

public final class UnsupportedOperation extends RuntimeException {
  public UnsupportedOperation(Throwable cause) {
    super(cause);
  }
}
