package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Account jobs of the settings app: e-mail sign-in, wallet, client policy, language packs. */
public class AccountJobsTest extends BackendTest {

  private AtomicBoolean verify(CreditsState credits, String email, String code) throws Exception {
    AtomicBoolean done = new AtomicBoolean();
    AtomicBoolean signedIn = new AtomicBoolean();
    credits.verify(email, code, () -> { done.set(true); return k8.l_2.a; },
        () -> { signedIn.set(true); return k8.l_2.a; });
    waitFor(done::get);
    return signedIn;
  }

  /** The sign-in screen sends an e-mail code, then verifies it; the account is signed in. */
  @Test
  public void emailCodeSignsIn() throws Exception {
    CreditsState credits = new CreditsState(context);
    AtomicReference<Boolean> sent = new AtomicReference<>();
    credits.send("Ann@Example.com", v -> { sent.set((Boolean) v); return k8.l_2.a; });
    waitFor(() -> sent.get() != null);
    assertTrue(sent.get());
    AtomicBoolean signedIn = verify(credits, "ann@example.com", backend.lastEmailCode("ann@example.com"));
    assertTrue(signedIn.get());
    assertEquals("ann@example.com", credits.store.currentAccount().email);
    assertEquals(Long.valueOf(300), credits.current().balanceCredits);
  }

  /** A wrong code leaves the account signed out and shows the server's message. */
  @Test
  public void wrongEmailCodeIsRefused() throws Exception {
    CreditsState credits = new CreditsState(context);
    AtomicReference<Boolean> sent = new AtomicReference<>();
    credits.send("bob@example.com", v -> { sent.set((Boolean) v); return k8.l_2.a; });
    waitFor(() -> sent.get() != null);
    String wrong = backend.lastEmailCode("bob@example.com").equals("000000") ? "111111" : "000000";
    assertFalse(verify(credits, "bob@example.com", wrong).get());
    assertNull(credits.store.currentAccount());
    assertEquals("Invalid OTP", credits.current().message);
    assertTrue(credits.current().messageIsError);
  }

  /** Too many code requests: the server's 429 locks sending for ten minutes, shown with its message. */
  @Test
  public void emailCodeRateLimit() throws Exception {
    CreditsState credits = new CreditsState(context);
    for (int i = 0; i < 4; i++) {
      AtomicReference<Boolean> sent = new AtomicReference<>();
      credits.send("uma@example.com", v -> { sent.set((Boolean) v); return k8.l_2.a; });
      waitFor(() -> sent.get() != null);
      assertEquals(i < 3, sent.get());
    }
    assertTrue(credits.current().otpRateLimitedUntilMillis > System.currentTimeMillis() + 9 * 60_000L);
    assertTrue(credits.current().message.startsWith("Too many requests"));
  }

  /** The wallet refresh shows the balance; an account with no credits and no subscription stays unpaid. */
  @Test
  public void walletRefreshAndUnpaidAccountStaysUnpaid() throws Exception {
    signIn("cat@example.com");
    backend.setCredits("cat@example.com", 0);
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.refresh(false, c));
    AccountState state = credits.current();
    assertEquals(Long.valueOf(0), state.balanceCredits);
    assertEquals(Boolean.FALSE, state.creditsAvailable);
    assertNull(state.activeSubscriptionProvider);
    assertTrue(state.balanceRequired);
    assertFalse(ClipboardSync.hasActiveSubscription(context));
    // A Google Play purchase attempt: the store answers unpaid, and nothing is granted.
    SubscriptionStateHolder play = new SubscriptionStateHolder(null, credits);
    play.purchase(new PlayBalanceProduct("unime.subscription.unlimited.monthly", ProductType.SUBSCRIPTION,
        "Unlimited", "", "$4.99", 4_990_000L, "USD"), "balance");
    assertFalse(((PlayBillingState) play.state.getValue()).hasActiveSubscription);
    await((s, c) -> credits.refresh(false, c));
    assertNull(credits.current().activeSubscriptionProvider);

    subscribe("cat@example.com");
    assertTrue(ClipboardSync.hasActiveSubscription(context));
  }

  /** ApiClient 401: a session the server ended signs the app out at the next check. */
  @Test
  public void endedSessionSignsOutLocally() throws Exception {
    NativeSession session = signIn("dan@example.com");
    ApiClient client = new ApiClient();
    ApiClient.throwJsonError(client,
        ApiClient.sendRequest(client, "/v1/session/revoke", "POST", session.token, null, null, null, 0x38));
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.refresh(true, c));
    assertNull(credits.store.currentAccount());
    assertNull(credits.current().email);
    assertNull(new app.core.AppComponents(context, 23).parseStoredProfile());
  }

  /** A build below the server's minimum is told to update, and the settings say so. */
  @Test
  public void clientPolicyRequiresUpdate() throws Exception {
    backend.setClientPolicy(50, 60, 1, "https://example.com/update");
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.continueSuspend(c));
    assertTrue(credits.current().isUpdateRequired());
    AppSettings settings = new AppSettings2(context).buildSettingsState();
    assertTrue(settings.updateRequired);
    assertEquals("https://example.com/update", settings.updateUrl);
  }

  private LanguagePackCatalogItem pack(CreditsState credits, String id) {
    for (Object o : credits.current().languagePacks) {
      LanguagePackCatalogItem item = (LanguagePackCatalogItem) o;
      if (item.packId.equals(id)) return item;
    }
    throw new AssertionError("no pack " + id);
  }

  private void install(CreditsState credits, LanguagePackCatalogItem item) throws Exception {
    int revision = credits.current().languagePackInstalledRevision;
    credits.install(item);
    waitFor(() -> credits.current().languagePackBusyIds.isEmpty()
        && (credits.current().message != null || credits.current().languagePackInstalledRevision > revision));
  }

  /** Buying a pack with too few credits is refused; nothing is spent or installed. */
  @Test
  public void languagePackWithTooFewCreditsIsRefused() throws Exception {
    signIn("eve@example.com");
    backend.setCredits("eve@example.com", 50);
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.load(c));
    install(credits, pack(credits, "pack_travel_phrases"));
    assertNotNull(credits.current().message);
    assertFalse(pack(credits, "pack_travel_phrases").unlocked);
    assertEquals(50, backend.credits("eve@example.com"));
    assertFalse(LexiconPackManager.INSTANCE.isPackEnabled("pack_travel_phrases"));
  }

  /** After signing out a pack cannot be bought; the screen asks to sign in. */
  @Test
  public void languagePackNeedsSignIn() throws Exception {
    signIn("yan@example.com");
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.load(c));
    LanguagePackCatalogItem item = pack(credits, "pack_travel_phrases");
    credits.clear();
    install(credits, item);
    assertEquals(context.getString(com.ixrator.unimetype.android.R.string.cp_sign_in_first), credits.current().message);
    assertEquals(300, backend.credits("yan@example.com"));
  }

  /** With enough credits the pack is unlocked, downloaded and enabled, and the balance drops; its shortcut phrase reaches the convert prompt. */
  @Test
  public void languagePackWithEnoughCreditsInstalls() throws Exception {
    signIn("fay@example.com");
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.load(c));
    install(credits, pack(credits, "pack_travel_phrases"));
    assertNull(credits.current().message);
    assertTrue(pack(credits, "pack_travel_phrases").unlocked);
    assertEquals(180, backend.credits("fay@example.com"));
    assertEquals(Long.valueOf(180), credits.current().balanceCredits);
    assertTrue(LexiconPackManager.INSTANCE.isPackEnabled("pack_travel_phrases"));
    assertTrue(LexiconPackManager.buildPromptGlossary("convert", "where is the restroom", null, null, 12).contains("/where is the restroom → 请问洗手间在哪里？"));
  }

  /** A pack the account bought on another device is installed here by the lexicon sync at start. */
  @Test
  public void packBoughtElsewhereArrivesWithTheLexiconSync() throws Exception {
    NativeSession session = signIn("gus@example.com");
    new ApiRequestContinuation("pack_travel_phrases", new ApiClient(), session.token, null, 4).r(k8.l_2.a);
    assertFalse(LexiconPackManager.INSTANCE.hasPack("pack_travel_phrases"));
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.load(c));
    assertTrue(LexiconPackManager.INSTANCE.hasPack("pack_travel_phrases"));
  }
}
