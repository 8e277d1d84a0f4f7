// Stand-in for com.google.gson.stream.MalformedJsonException.
package s7;

import java.io.IOException;

public class MalformedJsonException extends IOException {
  public MalformedJsonException(String message) {
    super(message);
  }

  public MalformedJsonException(String message, Throwable cause) {
    super(message, cause);
  }
}
