package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.ClipKind;

import org.junit.Test;

/** The keyboard's managed inference credential, issued for the signed-in account and this device. */
public class ManagedCredentialTest extends BackendTest {

  @Test
  public void issuedAndRefreshedCredentialIsStored() throws Exception {
    signIn("gil@example.com");
    backend.setInferenceBaseUrl("https://gateway.example");
    ImeSetupHelper helper = new ImeSetupHelper(context);
    assertEquals(RefreshOutcome.REFRESHED, helper.refreshCredential());
    ManagedCredential first = new ClipKind(context).loadCredential();
    assertEquals("https://gateway.example", first.baseUrl);
    assertTrue(first.expiresAt.isAfter(first.refreshAfter));
    assertTrue(new AppSettings2(context).buildSettingsState().managedCredential);

    assertEquals(RefreshOutcome.REFRESHED, helper.refreshCredential());
    assertNotEquals(first.apiKey, new ClipKind(context).loadCredential().apiKey);
  }

  /** An account with no credits and no subscription gets no credential. */
  @Test
  public void noCreditsIsRefused() throws Exception {
    signIn("hal@example.com");
    backend.setCredits("hal@example.com", 0);
    backend.setInferenceBaseUrl("https://gateway.example");
    assertEquals(RefreshOutcome.BALANCE_EXHAUSTED, new ImeSetupHelper(context).refreshCredential());
    assertNull(new ClipKind(context).loadCredential());
  }

  /** A credential past its expiry is reported expired to the keyboard, which then asks for a new one. */
  @Test
  public void expiredCredentialIsFlagged() throws Exception {
    signIn("zoe@example.com");
    backend.setInferenceBaseUrl("https://gateway.example");
    backend.setCredentialTtlSeconds(1);
    assertEquals(RefreshOutcome.REFRESHED, new ImeSetupHelper(context).refreshCredential());
    Thread.sleep(1100);
    assertTrue(new AppSettings2(context).buildSettingsState().managedCredentialExpired);
  }

  /** A memory request finds its credential expired, gets a fresh one and then reaches the gateway. */
  @Test
  public void expiredCredentialIsRefreshedBeforeTheRequest() throws Exception {
    server.ModelServer gateway = server.ModelServer.start(0);
    try {
      backend.attachModelServer(gateway);
      signIn("ivy@example.com");
      backend.setCredentialTtlSeconds(1);
      assertEquals(RefreshOutcome.REFRESHED, new ImeSetupHelper(context).refreshCredential());
      String expired = new ClipKind(context).loadCredential().apiKey;
      Thread.sleep(1100);
      backend.setCredentialTtlSeconds(3600);
      AppSettings2 store = new AppSettings2(context);
      store.setAiConsent(true);
      assertEquals("HELLO", await((s, c) ->
          MemoryManager.INSTANCE.request(context, store.buildSettingsState(), "Be brief.", "hello", 0.2, c)));
      assertNotEquals(expired, new ClipKind(context).loadCredential().apiKey);
    } finally {
      gateway.stop();
    }
  }
}
