// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException.
package x3;

/**
 * Extends Exception directly, unlike androidx.credentials, where it extends
 * GetCredentialException.
 */
public class a_2 extends Exception {
  public a_2(String message) {
    super(message);
  }
}
