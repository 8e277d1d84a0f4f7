package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AppComponents;
import app.memory.ApiClient;
import app.memory.BackendTest;
import app.memory.CreditsState;
import app.memory.NativeSession;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** Signing out (CoroutineTask 10) forgets the session here and revokes it on the server. */
public class SignOutTest extends BackendTest {
  @Test
  public void signOutForgetsAndRevokesSession() throws Exception {
    NativeSession session = signIn("pia@example.com");
    CreditsState credits = new CreditsState(context);
    AtomicBoolean done = new AtomicBoolean();
    new CoroutineTask(10, credits, (x8.a_2) () -> { done.set(true); return k8.l_2.a; }).a();
    assertTrue(done.get());
    assertNull(credits.store.currentAccount());
    assertNull(new AppComponents(context, 23).parseStoredProfile());
    ApiClient client = new ApiClient();
    // Polled because the revocation may reach the server after a() returns; an IOException fails
    // the test instead of retrying.
    waitFor(() -> {
      try {
        return ApiClient.sendRequest(client, "/api/auth/get-session", "GET", session.token, null, null, null, 0x38)
            .status == 401;
      } catch (java.io.IOException e) {
        throw new AssertionError(e);
      }
    });
  }
}
