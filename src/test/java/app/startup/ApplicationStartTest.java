/*
 * Covers two start paths under Robolectric. One reruns the application's onCreate on preferences
 * seeded with an ARK provider setup and checks that the provider name, base URL, model and stored
 * key all move to the OpenAI-compatible entries. The other launches ReportActivity and looks for
 * the form's title and Send button in the dumped composition.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.memory.AppSettings2;
import app.memory.CredentialStore;
import app.memory.ProviderType;
import app.memory.TestKeyStore;

import com.ixrator.unimetype.android.ReportActivity;
import com.ixrator.unimetype.android.UnimeTypeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The application start and the report activity, as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
  /** An ARK setup becomes the OpenAI-compatible provider, keeping its address, model and key. */
  @Test
  public void arkSettingsMoveToTheOpenAiCompatibleProvider() {
    // Installed before any CredentialStore is made, since the key is encrypted below and decrypted
    // after the restart.
    TestKeyStore.install();
    UnimeTypeApplication app = (UnimeTypeApplication) RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("unimetype_settings", 0);
    // Cleared first so values left in the same file do not mix in; commit writes synchronously
    // before onCreate reads them.
    prefs.edit().clear().putString("byok_provider_v2", "ARK").putString("base_url", "https://ark.example/api/v3")
        .putString("model", "doubao-pro").commit();
    // Stored under ARK but read back under OPENAI_COMPATIBLE, so the start must move the
    // credential as well.
    new CredentialStore(prefs).encryptAndStore("sk-ark-1", ProviderType.ARK);
    app.onCreate(); // the next start of the process
    assertEquals("OPENAI_COMPATIBLE", prefs.getString("byok_provider_v2", null));
    // The new provider's address and model live under per-provider keys from AppSettings2.
    assertEquals("https://ark.example/api/v3", prefs.getString(AppSettings2.baseUrlKey(ProviderType.OPENAI_COMPATIBLE), null));
    assertEquals("doubao-pro", prefs.getString(AppSettings2.modelKey(ProviderType.OPENAI_COMPATIBLE), null));
    assertEquals("sk-ark-1", new CredentialStore(prefs).decryptFor(ProviderType.OPENAI_COMPATIBLE));
  }

  /** The report activity opens on the report form. */
  @Test
  public void reportActivityShowsTheForm() {
    org.robolectric.android.controller.ActivityController<ReportActivity> controller =
        Robolectric.buildActivity(ReportActivity.class).setup();
    // Lets the main looper run so the composition exists before the tree is dumped.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    String tree = ComposeView.dumpTree(controller.get().getWindow().getDecorView());
    // Torn down before the assertion, so a failure still leaves no activity open.
    controller.pause().stop().destroy();
    assertTrue(tree, tree.contains("Report a problem") && tree.contains("[button] Send"));
  }
}
