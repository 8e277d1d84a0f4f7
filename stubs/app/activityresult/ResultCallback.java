// Stand-in for androidx.activity.result.ActivityResultCallback (onActivityResult) under an app-looking name.
package app.activityresult;

public interface ResultCallback {
  void deliverActivityResult(Object result);
}
