package com.ixrator.unimetype.android.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import app.memory.AppSettings2;
import app.memory.ProviderType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import server.ModelServer;

/**
 * The keyboard's jobs at runtime: the service started as Start starts it, on a real editor (an
 * EditText's own InputConnection, handed over through the IME binding), driven by clicks on the
 * composed key labels.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
  private ServiceController<UnimeTypeImeService> controller;
  private UnimeTypeImeService ime;
  private EditText editText;
  private View keyboard;
  private ModelServer modelServer;

  @Before
  public void startKeyboard() {
    RuntimeEnvironment.getApplication();
    controller = Robolectric.buildService(UnimeTypeImeService.class).create();
    ime = controller.get();
    keyboard = ime.onCreateInputView();
    startEditor(InputType.TYPE_CLASS_TEXT);
  }

  /** Binds a new EditText of that input type to the keyboard, as the system does on focus. */
  private void startEditor(int inputType) {
    editText = new EditText(RuntimeEnvironment.getApplication());
    editText.setInputType(inputType);
    EditorInfo editor = new EditorInfo();
    InputConnection ic = editText.onCreateInputConnection(editor);
    editor.packageName = "com.example.notes";
    ((android.view.inputmethod.InputMethod) ime.onCreateInputMethodInterface()).startInput(ic, editor);
    ime.onStartInputView(editor, false);
    idle();
  }

  @After
  public void stopKeyboard() {
    ((ComposeView) keyboard).disposeComposition();
    if (controller != null) controller.destroy();
    if (modelServer != null) modelServer.stop();
  }

  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private String text() {
    return editText.getText().toString();
  }

  private String tree() {
    return ComposeView.dumpTree(keyboard);
  }

  /** Clicks the node labelled label in this keyboard's composed tree (exact label first). */
  private void tap(String label) {
    t0.UiComposition.flushAll();
    e2.j0_2 root = ((ComposeView) keyboard).getRootNode();
    e2.j0_2 node = ComposeView.find(root, label, true);
    if (node == null) node = ComposeView.find(root, label, false);
    assertTrue("no key labelled " + label + " in\n" + tree(), node != null);
    ComposeView.click(node);
    t0.UiComposition.flushAll();
    idle();
  }

  private void type(String letters) {
    for (int i = 0; i < letters.length(); i++) {
      char ch = letters.charAt(i);
      tap(ch == ' ' ? "space" : String.valueOf(ch));
    }
  }

  // ---- (1) the keyboard tree --------------------------------------------------------------------

  @Test
  public void printsKeyboard() {
    String tree = tree();
    System.out.println("== Keyboard\n" + tree);
    assertTrue(tree, tree.contains("[button] q") && tree.contains("[button] space") && tree.contains("[button] ?123"));
    assertTrue(tree, tree.contains("[button] Convert"));
  }

  // ---- (2) typing -------------------------------------------------------------------------------

  @Test
  public void typesByKeys() {
    type("hello");
    assertEquals("hello", text());
  }

  // ---- (3) shift, caps lock, delete, space and return ------------------------------------------

  @Test
  public void shiftCapsDeleteSpaceReturn() {
    tap("⇧");
    assertTrue(tree(), tree().contains("[button] Q"));
    tap("H");
    type("i");
    assertEquals("Hi", text());
    tap("space");
    assertEquals("Hi ", text());
    tap("⌫");
    tap("⌫");
    assertEquals("H", text());
    // a double tap on shift locks the capitals
    tap("⇧");
    tap("⬆");
    assertTrue(tree(), tree().contains("[button] ⇪"));
    tap("O");
    tap("K");
    assertEquals("HOK", text());
    tap("⇪");
    type("a");
    assertEquals("HOKa", text());
    // return in a single-line field runs the editor's action (Done) and types nothing
    String ret = tree().contains("[button] Done") ? "Done" : "⏎";
    tap(ret);
    assertEquals("HOKa", text());
    // in a multi-line field return types a new line
    startEditor(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    tap("⇧");
    tap("A");
    assertTrue(tree(), tree().contains("[button] return"));
    tap("return");
    type("b");
    assertEquals("A\nb", text());
  }

  // ---- (4) numbers and symbols -------------------------------------------------------------------

  @Test
  public void numberAndSymbolLayers() {
    tap("?123");
    assertTrue(tree(), tree().contains("[button] 1") && tree().contains("[button] #+="));
    tap("1");
    tap("2");
    assertEquals("12", text());
    tap("#+=");
    assertTrue(tree(), tree().contains("[button] %"));
    tap("%");
    assertEquals("12%", text());
    tap("123");
    tap("3");
    tap("ABC");
    tap("a");
    assertEquals("12%3a", text());
  }

  // ---- (5) the AI convert chip --------------------------------------------------------------------

  /** Saves an own key, base URL and model for the OpenAI-compatible provider as the settings screen's connection test does on success. */
  private void configureOwnKey() throws Exception {
    app.memory.TestKeyStore.install();
    modelServer = ModelServer.start(0);
    AppSettings2 settings = new AppSettings2(RuntimeEnvironment.getApplication());
    ProviderType provider = ProviderType.OPENAI_COMPATIBLE;
    settings.prefs.edit()
        .putString("byok_provider_v2", provider.name())
        .putString(AppSettings2.baseUrlKey(provider), modelServer.baseUrl())
        .putString(AppSettings2.modelKey(provider), "standin-upper")
        .remove("last_connection_ok")
        .remove(AppSettings2.connectionOkKey(provider))
        .apply();
    settings.credentialStore.encryptAndStore(ModelServer.DEFAULT_API_KEY, provider);
    settings.prefs.edit()
        .putString("service_mode", "CUSTOM_KEY")
        .putBoolean("last_connection_ok", true)
        .putBoolean(AppSettings2.connectionOkKey(provider), true)
        .apply();
    idle();
  }

  /** Runs the main looper until the editor text differs from before (or timeoutMs pass). */
  private void awaitTextChange(String before, long timeoutMs) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMs;
    while (System.currentTimeMillis() < end) {
      idle();
      t0.UiComposition.flushAll();
      if (!text().equals(before)) return;
      Thread.sleep(20);
      SystemClock.sleep(20);
    }
  }

  @Test
  public void convertWithOwnKeyAfterConsent() throws Exception {
    configureOwnKey();
    type("ni hao");
    assertEquals("ni hao", text());
    tap("Convert");
    String prompt = tree();
    System.out.println("== Consent prompt\n" + prompt);
    assertEquals("ni hao", text());
    assertEquals(0, modelServer.requestCount());
    tap("OK");
    awaitTextChange("ni hao", 15000);
    System.out.println("== After convert: [" + text() + "] requests=" + modelServer.requestCount() + "\n" + tree());
    assertEquals("NI HAO", text());
    assertTrue(modelServer.lastRequestBody(), modelServer.lastRequestBody().contains("standin-upper"));
    assertTrue(tree(), tree().contains("[button] Reconvert"));
    // consent is now kept: the next convert runs without a prompt
    type(" zai jian");
    assertTrue(tree(), tree().contains("[button] Convert"));
    tap("Convert");
    awaitTextChange("NI HAO zai jian", 15000);
    assertEquals("NI HAO ZAI JIAN", text());
  }

  @Test
  public void convertDeclinedConsentStaysBlocked() throws Exception {
    configureOwnKey();
    type("ni hao");
    tap("Convert");
    tap("✕");
    awaitTextChange("ni hao", 1500);
    System.out.println("== After decline: [" + text() + "]\n" + tree());
    assertEquals("ni hao", text());
    assertEquals(0, modelServer.requestCount());
  }

  @Test
  public void convertWithoutSetupStaysBlocked() throws Exception {
    modelServer = ModelServer.start(0);
    new AppSettings2(RuntimeEnvironment.getApplication()).setAiConsent(true);
    idle();
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 1500);
    System.out.println("== Without setup: [" + text() + "]\n" + tree());
    assertEquals("ni hao", text());
    assertEquals(0, modelServer.requestCount());
  }
}
