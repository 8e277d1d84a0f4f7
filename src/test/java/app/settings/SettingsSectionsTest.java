package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import app.memory.CreditsState;
import app.memory.Language2;
import app.memory.ProviderCallback;

import com.ixrator.unimetype.android.ReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Routes, overview, keyboard setup, key feedback, languages, report, update gate. */
public class SettingsSectionsTest extends ScreenTest {
  /** The clipboard route without a subscription opens the balance section (the paywall). */
  @Test
  public void clipboardRouteWithoutSubscriptionOpensThePaywall() {
    String tree = open("clipboard");
    assertTrue(tree.contains("Credits"));
    assertTrue(tree.contains("Subscriptions finish in your browser."));
  }

  /** The overview's AI switch asks first; allowing stores the consent and the switch shows it. */
  @Test
  public void overviewAiSwitchAsksThenStoresConsent() {
    open("overview");
    click("AI processing");
    assertTrue(tree().contains("Allow AI processing?"));
    click("Allow and convert");
    assertTrue(tree().contains("[x] AI processing"));
    assertTrue(settings().consentGranted);
  }

  /** "Enable the keyboard" opens the system's input-method settings. */
  @Test
  public void enableKeyboardOpensSystemSettings() {
    open("keyboard");
    click("Enable the keyboard");
    assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started().getAction());
  }

  /** A key feedback switch stores its option; the section stays open and shows it. */
  @Test
  public void keySoundSwitchStoresTheOption() {
    open("overview");
    click("Key feedback");
    click("Sound on key press");
    assertTrue(tree().contains("[ ] Sound on key press"));
    assertFalse(settings().keySounds);
    click("‹ Back");
    assertTrue(tree().contains("Key feedback Haptics, Key preview"));
  }

  /** Turning Japanese on shows its style choice; both are stored. */
  @Test
  public void japaneseAndKanaStyleAreStored() {
    open("languages");
    click("Japanese");
    assertTrue(tree().contains("[x] Japanese"));
    click("Kana");
    assertTrue(settings().enabledLanguages.contains(Language2.JAPANESE));
    assertEquals(ProviderCallback.KANA, settings().japaneseStyle);
  }

  /**
   * Every chip of the primary-language row makes its language the primary one: shown selected,
   * and named as primary in the convert prompt.
   */
  @Test
  public void primaryLanguageChipIsStored() {
    open("languages");
    click("Japanese");
    java.util.List<String> chips = new java.util.ArrayList<>();
    java.util.regex.Matcher chip = java.util.regex.Pattern.compile("\\[.] (.+)").matcher(chipRow());
    while (chip.find()) chips.add(chip.group(1));
    assertTrue(chipRow(), chips.size() >= 2);
    for (String language : chips) {
      click(language, true);
      assertTrue(chipRow(), chipRow().contains("[x] " + language));
      assertTrue(app.memory.ContextPrompts.buildSystemPrompt(settings(), app.memory.ConvertConfigFactory.bundled(), 0)
          .contains("- [PRIMARY] " + language + "\n"));
    }
  }

  private String chipRow() {
    return tree().split("Preferred languages\n")[1].split("✓")[0];
  }

  /**
   * The overview opens the report form; a report that cannot be sent offers the web form, and
   * with the report address pointed at the backend stand-in it is delivered.
   */
  @Test
  public void reportThatFailsOffersTheWebFormAndReachesTheBackend() throws Exception {
    open("overview");
    click("Report a problem");
    Intent report = started();
    closeScreen();
    show(Robolectric.buildActivity(ReportActivity.class, report));
    click("Keyboard");
    type("What happened", "keys lag");
    click("Send");
    waitFor(() -> tree().contains("Could not send the report"));
    click("Open in browser");
    assertEquals("https://feedback.example/", started().getDataString());
    System.setProperty("unimetype.report", backend.baseUrl() + "/report");
    try {
      click("Send");
      waitFor(() -> tree().contains("Thanks, we got your report."));
    } finally {
      System.clearProperty("unimetype.report");
    }
  }

  /** A build below the server's minimum gets the update dialog; its action opens the update page. */
  @Test
  public void requiredUpdateShowsTheDialog() throws Exception {
    backend.setClientPolicy(50, 60, 1, "https://example.com/update");
    CreditsState credits = new CreditsState(context);
    await((s, c) -> credits.continueSuspend(c));
    assertTrue(open("overview").contains("Update required"));
    click("Update");
    assertEquals("https://example.com/update", started().getDataString());
  }
}
