// Stand-in for kotlin.NotImplementedError (an Error) under the name errors.UnsupportedOperation (thrown where no branch applies).
package errors;

public class UnsupportedOperation extends Error {
  public UnsupportedOperation() {
    super("An operation is not implemented.");
  }

  public UnsupportedOperation(String message) {
    super(message);
  }

  public UnsupportedOperation(Throwable cause) {
    super(cause == null ? "An operation is not implemented." : cause.toString());
    initCause(cause);
  }

  public UnsupportedOperation(String message, Throwable cause) {
    super(message);
    initCause(cause);
  }
}
