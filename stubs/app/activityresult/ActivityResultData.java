// Stand-in for androidx.activity.result.ActivityResult (result code and data) under an app-looking name.
package app.activityresult;

import android.content.Intent;

public class ActivityResultData {
  public final int resultCode;
  public final Intent data;

  public ActivityResultData(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public String toString() {
    return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
  }
}
