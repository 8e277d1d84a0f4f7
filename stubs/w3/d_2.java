// Stand-in for androidx.credentials.CredentialManager.getCredential: with no credential provider on the
// device (no Play services), every request ends in NoCredentialException.
package w3;

import android.content.Context;

public final class d_2 {
  private d_2() {}

  public static l_2 a(Context context, k_2 request) throws x3.d_2 {
    if (context == null || request == null) throw new NullPointerException();
    throw new x3.d_2("No credentials available");
  }
}
