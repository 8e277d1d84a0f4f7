// Stand-in for com.android.billingclient.api.BillingResult (response code and debug message).
package events;

public final class ColorTheme {
  public final int code;
  public final String message;

  public ColorTheme(int code, String message) {
    this.code = code;
    this.message = message == null ? "" : message;
  }

  public int getResponseCode() {
    return code;
  }

  public String getDebugMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "Response Code: " + code + ", Debug Message: " + message;
  }
}
