package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Analytics consent, e-mail sign-in (signin route), checkout, pack page and onboarding (with its plan showcase), through the screens. */
public class AccountSectionsTest extends ScreenTest {
  /** The usage statistics switch, while signed in, tells the server each choice. */
  @Test
  public void analyticsSwitchReachesTheServer() throws Exception {
    signIn("amy@example.com");
    open("privacy");
    click("Usage statistics");
    assertTrue(tree().contains("[ ] Usage statistics"));
    waitFor(() -> "denied".equals(backend.analyticsConsent("amy@example.com")));
    click("Usage statistics");
    waitFor(() -> "granted".equals(backend.analyticsConsent("amy@example.com")));
  }

  /** The signin route opens the sign-in sheet; it waits for the terms, then the e-mail code signs in on its sixth digit and the overview shows the balance. */
  @Test
  public void emailSignInFromTheSignInRoute() throws Exception {
    open("signin");
    click("Sign in with email");
    assertTrue(tree().contains("Tick the terms"));
    click("Terms of service · Privacy policy");
    click("Sign in with email");
    type("Email address", "zoe@example.com");
    click("Send code");
    waitFor(() -> backend.lastEmailCode("zoe@example.com") != null && tree().contains("6-digit code"));
    type("6-digit code", backend.lastEmailCode("zoe@example.com"));
    waitFor(() -> tree().contains("Credits 300"));
  }

  /** Without a subscription the monthly plan card, then subscribe, opens the web checkout; back from it, the subscription shows. */
  @Test
  public void monthlyPlanOpensTheWebCheckout() throws Exception {
    signIn("amy@example.com");
    open("balance");
    click("Monthly");
    click("Monthly", true);
    assertEquals("https://keyboard-app.example/settings/credits?plan=monthly&source=account_tab", started().getDataString());
    // Back from the checkout (the store now reports the subscription) the wallet is read again.
    returnSubscribed("amy@example.com");
    waitFor(() -> tree().contains("Renews"));
  }

  /** Signed out, subscribing asks for sign-in (the pack page's prompt) and opens no checkout. */
  @Test
  public void signedOutPlanAsksForSignIn() {
    open("balance");
    click("Monthly");
    click("Monthly", true);
    assertTrue(tree().contains("Sign in with email"));
    assertEquals(null, started());
  }

  /** A pack's page downloads the pack, then its word list is searched. */
  @Test
  public void languagePackPageSearchesTheDownloadedWordList() throws Exception {
    signIn("amy@example.com");
    open("language_packs");
    click("Everyday Chinese Idioms");
    click("Free", true);
    waitFor(() -> tree().contains("3 items"));
    type("Search language packs", "bukesiyi");
    assertTrue(tree().contains("bukesiyi / unbelievable"));
    assertFalse(tree().contains("quanliyifu"));
  }

  /** Onboarding passes the privacy step by agreeing (consent stored); the keyboard step waits for the keyboard. */
  @Test
  public void onboardingStoresConsentAndWaitsForTheKeyboard() {
    open(null);
    for (int step = 0; step < 4; step++) click("Continue");
    click("Agree and continue");
    assertTrue(settings().consentGranted);
    assertTrue(tree().contains("[button] Continue (disabled)"));
  }

  /** Signed in, onboarding resumes at the plan showcase (plans with the yearly saving); skipping it finishes onboarding for good. */
  @Test
  public void skippingThePlanShowcaseFinishesOnboarding() throws Exception {
    signIn("amy@example.com");
    context.getSharedPreferences("unimetype_settings", 0).edit().putInt("onboarding_v5_step", 6).commit();
    assertTrue(open(null).contains("Save 49% Yearly $29.99 / year $2.50 / month"));
    click("Skip for now");
    assertTrue(tree().contains("Setup status"));
    assertTrue(settings().onboardingComplete);
  }

  /** The showcase's plan opens the web checkout from the showcase; back with a subscription, onboarding finishes. */
  @Test
  public void showcaseCheckoutFinishesOnboardingOnceSubscribed() throws Exception {
    signIn("amy@example.com");
    context.getSharedPreferences("unimetype_settings", 0).edit().putInt("onboarding_v5_step", 6).commit();
    open(null);
    click("Monthly");
    click("Monthly", true);
    assertEquals("https://keyboard-app.example/settings/credits?plan=monthly&source=onboarding_showcase", started().getDataString());
    returnSubscribed("amy@example.com");
    waitFor(() -> tree().contains("Setup status"));
    assertTrue(settings().onboardingComplete);
  }

  /** Back from the web checkout with a monthly subscription that the store now reports. */
  private void returnSubscribed(String email) {
    backend.recordSubscription(email, "google_play", "month", "unime.subscription.unlimited.monthly",
        java.time.Instant.now().plus(java.time.Duration.ofDays(30)), true);
    screen.pause().resume();
  }
}
