// Stand-in for com.google.android.gms.common.api.Result (implemented by the Status stand-in) under an app-looking name.
package app.services;

public interface ApiResult {
  com.google.android.gms.common.api.Status getStatus();
}
