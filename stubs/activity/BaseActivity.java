// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (its registry follows
// the activity callbacks) and has an activity-result registry (j = registerForActivityResult).
package activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.o;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends Activity implements androidx.lifecycle.u_2 {
  /** ActivityResultLauncher: launch(input) starts the contract's activity; the callback hears the result. */
  public final class Launcher {
    final int requestCode;
    final g.a_2 contract;
    final theme.ThemeValidator callback;

    Launcher(int requestCode, g.a_2 contract, theme.ThemeValidator callback) {
      this.requestCode = requestCode;
      this.contract = contract;
      this.callback = callback;
    }

    public void launch(Object input) {
      IntentSender sender = contract.intentSender(input);
      try {
        if (sender != null) {
          startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
        } else {
          startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
        }
      } catch (IntentSender.SendIntentException | RuntimeException e) {
        // Any failure reports a null-data cancel synchronously; androidx posts results and
        // rethrows failed activity starts.
        callback.validate(contract.parseResult(RESULT_CANCELED, null));
      }
    }

    public void unregister() {
      launchers.remove(requestCode);
    }
  }

  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  private final Map<Integer, Launcher> launchers = new HashMap<>();
  private int nextRequestCode = 0x10000;

  @Override
  public LifecycleRegistry h() {
    return lifecycle;
  }

  public LifecycleRegistry getLifecycle() {
    return lifecycle;
  }

  /** registerForActivityResult(contract, callback). */
  public Launcher j(g.a_2 contract, theme.ThemeValidator callback) {
    // The code map is never saved, so results arriving after recreation bypass the callbacks,
    // unlike androidx.
    int code = nextRequestCode++;
    Launcher l = new Launcher(code, contract, callback);
    launchers.put(code, l);
    return l;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sent at the end of this onCreate; androidx sends ON_CREATE once a subclass's onCreate
    // finishes.
    lifecycle.d(o.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.d(o.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.d(o.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycle.d(o.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycle.d(o.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycle.d(o.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Launcher l = launchers.get(requestCode);
    if (l != null) {
      l.callback.validate(l.contract.parseResult(resultCode, data));
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
