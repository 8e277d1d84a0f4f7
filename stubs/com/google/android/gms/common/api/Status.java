// Stand-in for com.google.android.gms.common.api.Status (g = status code, h = status message).
package com.google.android.gms.common.api;

/**
 * A status is a code plus an optional message. Codes at or below zero count as success, and
 * equality compares both fields.
 */
public final class Status implements app.services.ApiResult {
  public static final int SUCCESS = 0;
  public static final int CANCELED = 16;
  public static final int INTERNAL_ERROR = 8;
  public static final Status RESULT_SUCCESS = new Status(SUCCESS, null);
  public static final Status RESULT_CANCELED = new Status(CANCELED, "Cancelled by the user");
  public static final Status RESULT_INTERNAL_ERROR = new Status(INTERNAL_ERROR, null);

  public final int g;
  public final String h;

  public Status(int code) {
    this(code, null);
  }

  public Status(int code, String message) {
    this.g = code;
    this.h = message;
  }

  public boolean isSuccess() {
    return g <= 0;
  }

  public boolean isCanceled() {
    return g == CANCELED;
  }

  public int getStatusCode() {
    return g;
  }

  public String getStatusMessage() {
    return h;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Status && ((Status) o).g == g && java.util.Objects.equals(((Status) o).h, h);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(g, h);
  }

  @Override
  public String toString() {
    // The library's text form differs: it names the code and shows a resolution field.
    return "Status{statusCode=" + g + ", statusMessage=" + h + "}";
  }

  /** Result.getStatus(): a Status is its own result. */
  @Override
  public Status getStatus() {
    return this;
  }
}
