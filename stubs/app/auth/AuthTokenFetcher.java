// Stand-in for a small library holder whose inputText field carries the soft-keyboard controller (Compose's keyboard state holder) under an app-looking name.
package app.auth;

public class AuthTokenFetcher {
  public Object inputText;

  public AuthTokenFetcher(Object inputText) { this.inputText = inputText; }
}
