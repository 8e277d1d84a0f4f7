// Stand-in for androidx.credentials.exceptions.NoCredentialException.
package x3;

/**
 * Extends Exception directly, unlike androidx.credentials, where it extends
 * GetCredentialException.
 */
public class d_2 extends Exception {
  public d_2(String message) {
    super(message);
  }
}
