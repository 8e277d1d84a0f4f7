// Stand-in for androidx.activity.result.ActivityResult (result code and data intent).
package theme;

import android.content.Intent;

public final class ColorTheme {
  public final int resultCode;
  public final Intent data;

  public ColorTheme(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public String toString() {
    // Prints the code as a raw int, where ActivityResult prints RESULT_OK or RESULT_CANCELED.
    return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
  }
}
