// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (a Google ID credential option).
package g7;

import android.os.Bundle;

public class a_2 {
  public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
  public final String serverClientId;
  public final boolean filterByAuthorizedAccounts;

  public a_2() {
    this(null, false);
  }

  /**
   * This stub does not check serverClientId, while the library's GetGoogleIdOption rejects an
   * empty one.
   */
  public a_2(String serverClientId, boolean filterByAuthorizedAccounts) {
    this.serverClientId = serverClientId;
    this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
  }

  public String getType() {
    return TYPE;
  }

  public Bundle getRequestData() {
    Bundle b = new Bundle();
    b.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
    b.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
    return b;
  }
}
