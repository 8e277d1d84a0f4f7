// Stand-in for androidx.credentials.GetCredentialRequest (the credential options asked for).
package w3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k_2 {
  public final List<Object> a;

  public k_2(List<?> credentialOptions) {
    if (credentialOptions.isEmpty()) throw new IllegalArgumentException("credentialOptions should not be empty");
    this.a = Collections.unmodifiableList(new ArrayList<Object>(credentialOptions));
  }
}
