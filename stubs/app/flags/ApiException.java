// Stand-in for com.posthog.internal.PostHogApiError (an HTTP failure with its status code) under an app-looking name.
package app.flags;

public class ApiException extends RuntimeException {
  public final int statusCode;

  public ApiException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() { return statusCode; }
}
