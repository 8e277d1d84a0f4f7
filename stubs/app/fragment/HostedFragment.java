// Stand-in for androidx.fragment.app.Fragment (who id and activity results) under an app-looking name.
package app.fragment;

import android.content.Intent;

public class HostedFragment {
  public String who = java.util.UUID.randomUUID().toString();

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
