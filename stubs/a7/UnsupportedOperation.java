// Stand-in for com.google.gson.JsonSyntaxException (thrown for an unparseable number).
package a7;

public class UnsupportedOperation extends com.google.gson.JsonParseException {
  public UnsupportedOperation(String message) {
    super(message);
  }

  public UnsupportedOperation(String message, Throwable cause) {
    super(message, cause);
  }
}
