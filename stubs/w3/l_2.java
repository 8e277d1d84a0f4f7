// Stand-in for androidx.credentials.GetCredentialResponse (a = the credential: its type and data bundle).
package w3;

import android.os.Bundle;

public final class l_2 {
  /** androidx.credentials.Credential: type and data (a). */
  public static final class Credential {
    public final String type;
    public final Bundle a;

    public Credential(String type, Bundle data) {
      this.type = type;
      this.a = data;
    }
  }

  public final Credential a;

  public l_2(Credential credential) {
    this.a = credential;
  }
}
