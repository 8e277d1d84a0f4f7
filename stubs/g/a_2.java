// Stand-in for androidx.activity.result.contract.ActivityResultContracts under its shrunk name; kind picks the
// contract (2 = StartIntentSenderForResult, other kinds = StartActivityForResult). parseResult gives an ActivityResult.
package g;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public final class a_2 {
  public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
  public static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";
  public final int kind;

  public a_2(int kind) {
    this.kind = kind;
  }

  public Intent createIntent(Context context, Object input) {
    if (kind == 2) {
      // An Intent input comes back as is, while the library's StartIntentSenderForResult always
      // wraps the IntentSenderRequest in an INTENT_SENDER_REQUEST intent.
      if (input instanceof Intent) return (Intent) input;
      return new Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER_REQUEST, (android.os.Parcelable) input);
    }
    return (Intent) input;
  }

  public IntentSender intentSender(Object input) {
    return input instanceof IntentSender ? (IntentSender) input : null;
  }

  public theme.ColorTheme parseResult(int resultCode, Intent intent) {
    return new theme.ColorTheme(resultCode, intent);
  }
}
