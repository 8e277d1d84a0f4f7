package com.ixrator.unimetype.android.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ModelServer;

/**
 * The keyboard's jobs at runtime: the service started as Start starts it, on a real editor (an
 * EditText's own InputConnection, handed over through the IME binding), driven by clicks on the
 * composed key labels.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
  /**
   * The device's font (Robolectric's paint has no glyphs at all): every emoji but 🙏. Set for every
   * test in robolectric.properties: a paint made under one test class keeps its shadow in the next.
   */
  @org.robolectric.annotation.Implements(android.graphics.Paint.class)
  public static class DeviceFont extends org.robolectric.shadows.ShadowPaint {
    @org.robolectric.annotation.Implementation
    protected boolean hasGlyph(String text) {
      return !text.equals("🙏");
    }
  }

  /**
   * The device's clipboard: the system stamps a copied clip with the wall clock before it tells the
   * listeners (Robolectric stamps its uptime, older than any sync start). Set in robolectric.properties.
   */
  @org.robolectric.annotation.Implements(android.content.ClipboardManager.class)
  public static class DeviceClipboard extends org.robolectric.shadows.ShadowClipboardManager {
    @org.robolectric.annotation.Implementation
    protected void setPrimaryClip(android.content.ClipData clip) {
      java.util.Collection<android.content.ClipboardManager.OnPrimaryClipChangedListener> listeners =
          org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowClipboardManager.class, "listeners");
      java.util.List<android.content.ClipboardManager.OnPrimaryClipChangedListener> told = new java.util.ArrayList<>(listeners);
      listeners.clear();
      super.setPrimaryClip(clip);
      listeners.addAll(told);
      if (clip != null) clip.getDescription().setTimestamp(System.currentTimeMillis());
      for (android.content.ClipboardManager.OnPrimaryClipChangedListener listener : told) listener.onPrimaryClipChanged();
    }
  }

  private ServiceController<UnimeTypeImeService> controller;
  private UnimeTypeImeService ime;
  private EditText editText;
  private View keyboard;
  private ModelServer modelServer;
  private server.BackendServer backend;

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
    if (backend != null) {
      backend.stop();
      System.clearProperty(server.BackendServer.PROPERTY);
    }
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

  /** The touch target labelled label in this keyboard's composed tree (exact label first). */
  private e2.j0_2 node(String label) {
    t0.UiComposition.flushAll();
    e2.j0_2 root = ((ComposeView) keyboard).getRootNode();
    e2.j0_2 node = ComposeView.find(root, label, true);
    if (node == null) node = ComposeView.find(root, label, false);
    assertTrue("no key labelled " + label + " in\n" + tree(), node != null);
    return node;
  }

  /** Clicks the node labelled label (a key or chip: a press and release on its pointer input). */
  private void tap(String label) {
    ComposeView.click(node(label));
    t0.UiComposition.flushAll();
    idle();
  }

  /** One step of a pointer gesture on node at (x, y) of the node, after ms on the main looper's clock. */
  private static void pointer(e2.j0_2 node, String step, float x, float y, long ms) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    long at = ComposeView.offset(x, y);
    if (step.equals("move")) ComposeView.movePointer(node, at);
    else ComposeView.sendPointer(node, at, step.equals("down"));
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
    // rollover: a key still held when the next goes down is typed at once; its release types nothing more
    e2.j0_2 space = node("space");
    e2.j0_2 o = node("o");
    pointer(space, "down", 5, 5, 0);
    pointer(o, "down", 5, 5, 30);
    assertEquals("hello ", text());
    pointer(space, "up", 5, 5, 30);
    pointer(o, "up", 5, 5, 30);
    assertEquals("hello o", text());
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
    // a second space at once types ". " in the editor and in the typed run the AI actions read
    tap("space");
    assertEquals("Hi. ", text());
    assertEquals("Hi. ", ime.inputBuffer.toString());
    tap("⌫");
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

  /** Shift tapped on a selection cycles its case (lower, Title, UPPER), the text staying selected. */
  @Test
  public void shiftCyclesTheCaseOfTheSelection() {
    edit("say hello now", 4, 9);
    tap("⇧");
    assertEquals("say Hello now", text());
    tap("⇧");
    tap("⇧");
    assertEquals("say hello now", text());
    assertEquals(4, editText.getSelectionStart());
    assertEquals(9, editText.getSelectionEnd());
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

  private void configureOwnKey() throws Exception {
    modelServer = ownKey();
    idle();
  }

  /** Starts the model stand-in and saves an own key, base URL and model for it (OpenAI-compatible) as the settings screen's connection test does on success. */
  public static ModelServer ownKey() throws Exception {
    app.memory.TestKeyStore.install();
    ModelServer modelServer = ModelServer.start(0);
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
    return modelServer;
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
    // its candidates come in the background before the next request
    awaitCandidates();
    // consent is now kept: the next convert runs without a prompt
    type(" zai jian");
    assertTrue(tree(), tree().contains("[button] Convert"));
    tap("Convert");
    awaitTextChange("NI HAO zai jian", 15000);
    assertEquals("NI HAO ZAI JIAN", text());
    // the text before the typed run goes along as read-only context (PreconnectManager.buildContextPrompt)
    assertTrue(modelServer.lastRequestBody(), modelServer.lastRequestBody().contains("context_before (read-only text immediately before target): NI HAO"));
  }

  /** The consent prompt of Polish names Polish, and OK runs the polish (its chip then reads Undo), not a convert. */
  @Test
  public void consentRunsTheTappedAction() throws Exception {
    configureOwnKey();
    type("ni hao");
    tap("Polish");
    assertTrue(tree(), tree().contains("Polish: AI"));
    tap("OK");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    assertTrue(tree(), tree().contains("[button] Undo"));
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

  @Test
  public void polishedResultChipUndoesThePolish() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Polish");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    // the polished result's chip reads Undo; a tap puts the typed text back without a request
    tap("Undo");
    assertEquals("ni hao", text());
    assertEquals(1, modelServer.requestCount());
    assertTrue(tree(), tree().contains("[button] Polish"));
  }

  /** Explain shows the explanation in its panel (compact chips and the report pill); Close dismisses it. */
  @Test
  public void explainShowsThePanelUntilClosed() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Explain");
    awaitTree("[button] Report");
    System.out.println("== Explanation panel\n" + tree());
    assertTrue(tree(), tree().contains("[button] Insert") && tree().contains("[button] Close"));
    assertEquals(1, modelServer.requestCount());
    tap("Close");
    assertFalse(tree(), tree().contains("[button] Report"));
    assertEquals("ni hao", text());
  }

  /** With nothing typed, Convert works on the selection (its line break kept), and only the selection is replaced. */
  @Test
  public void convertReplacesOnlyTheSelection() throws Exception {
    consentToAi();
    edit("say ni hao\nzai jian today", 4, 19);
    tap("Convert");
    awaitTextChange("say ni hao\nzai jian today", 15000);
    assertEquals("say NI HAO\nZAI JIAN today", text());
  }

  /** The context sent with a selection is the nearest line before it and the first two lines after it that show text. */
  @Test
  public void selectionContextIsTheNearestLines() throws Exception {
    consentToAi();
    edit("one\ntwo\nsay ni hao today\n\nthree\nfour", 12, 18);
    tap("Convert");
    awaitTextChange("one\ntwo\nsay ni hao today\n\nthree\nfour", 15000);
    String body = modelServer.lastRequestBody();
    assertTrue(body, body.contains("immediately before target): two\\nsay") && !body.contains("one\\ntwo"));
    assertTrue(body, body.contains("immediately after target): today\\nthree") && !body.contains("three\\nfour"));
  }

  /** With nothing typed, Polish takes the line before the cursor; the line above stays, and Undo puts the line back. */
  @Test
  public void polishTakesTheLineBeforeTheCursor() throws Exception {
    consentToAi();
    edit("see you\nni hao", 14, 14);
    tap("Polish");
    awaitTextChange("see you\nni hao", 15000);
    assertEquals("see you\nNI HAO", text());
    tap("Undo");
    assertEquals("see you\nni hao", text());
  }
  /** Sets the editor's text and its selection (nothing typed on the keys). */
  private void edit(String text, int start, int end) {
    editText.setText(text);
    editText.setSelection(start, end);
    idle();
  }


  /** The notes app's stored episodes with text text (typing memory), after waiting until there are count of them. */
  private static int episodes(String text, int count) throws InterruptedException {
    int found = -1;
    for (long end = System.currentTimeMillis() + 5000; found != count && System.currentTimeMillis() < end; Thread.sleep(20)) {
      found = 0;
      for (Object e : app.memory.UserMemoryStore.loadEpisodes()) {
        app.memory.LocalInputEpisode episode = (app.memory.LocalInputEpisode) e;
        if (episode.text.equals(text) && episode.appPackage.equals("com.example.notes")) found++;
      }
    }
    return found;
  }

  /** A kept conversion joins the typing memory; a delete right after it takes it back out and is noted. */
  @Test
  public void keptResultIsRememberedUntilDeletedAtOnce() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    assertEquals(1, episodes("NI HAO", 1));
    tap("⌫");
    assertEquals("NI HA", text());
    String noted = "kind=BACKSPACE_AFTER_CONVERT, input=ni hao, output=NI HAO";
    String tape = "";
    for (long end = System.currentTimeMillis() + 5000; !tape.contains(noted) && System.currentTimeMillis() < end; Thread.sleep(20)) {
      synchronized (app.memory.MemoryManager.lock) {
        tape = app.memory.MemoryManager.pendingEpisodes.toString();
      }
    }
    System.out.println("== Typing-memory tape\n" + tape);
    assertTrue(tape, tape.contains(noted));
    assertEquals(0, episodes("NI HAO", 0));
  }

  /** A hardware keyboard: a dead key (acute) then e types é, and Ctrl+Space converts, as the setup screen's tip says. */
  @Test
  public void hardwareDeadKeyCombinesAndCtrlSpaceConverts() throws Exception {
    consentToAi();
    // the keys are shown (Robolectric's service window cannot be; its decor is what isInputViewShown reads)
    org.robolectric.util.ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
    type("caf");
    // a layout whose = key is the dead acute accent (Robolectric's key map has no dead keys)
    android.view.KeyEvent acute = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_EQUALS) {
      @Override
      public int getUnicodeChar(int metaState) {
        return android.view.KeyCharacterMap.COMBINING_ACCENT | 0xB4;
      }
    };
    assertTrue(ime.onKeyDown(acute.getKeyCode(), acute));
    assertTrue(ime.onKeyDown(android.view.KeyEvent.KEYCODE_E,
        new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_E)));
    assertEquals("café", text());
    assertTrue(ime.onKeyDown(android.view.KeyEvent.KEYCODE_SPACE, new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN,
        android.view.KeyEvent.KEYCODE_SPACE, 0, android.view.KeyEvent.META_CTRL_ON | android.view.KeyEvent.META_CTRL_LEFT_ON)));
    awaitTextChange("café", 15000);
    assertEquals("CAFÉ", text());
  }

  // ---- (6) key gestures: long press, holds and drags ------------------------------------------------

  @Test
  public void longPressAlternatesAndSwipeSymbols() {
    type("caf");
    e2.j0_2 e = node("e");
    // pressed in the middle of the key
    pointer(e, "down", 16, 10, 0);
    pointer(e, "move", 16, 10, 400);
    String before = marked(tree());
    assertTrue(tree(), tree().contains("è") && tree().contains("ê"));
    // one popup cell (32 dp and a 2 dp gap) to the right
    pointer(e, "move", 16 + 40 * density(), 10, 40);
    String chosen = marked(tree());
    System.out.println("== Alternates of e: " + before + " -> " + chosen + "\n" + tree());
    pointer(e, "up", 16 + 40 * density(), 10, 20);
    assertTrue(before + " " + chosen, !chosen.equals(before));
    assertEquals("caf" + chosen, text());
    assertTrue(tree(), !tree().contains("è"));
    // a short slide up on a top-row key types its swipe symbol (w: 2)
    e2.j0_2 w = node("w");
    pointer(w, "down", 16, 30, 0);
    pointer(w, "move", 16, 0, 60);
    pointer(w, "up", 16, 0, 20);
    assertEquals("caf" + chosen + "2", text());
  }

  /** The entry marked as selected in the alternates popup. */
  private static String marked(String tree) {
    Matcher m = Pattern.compile("\\[([^\\]\\s]{1,2})\\]").matcher(tree);
    assertTrue(tree, m.find());
    return m.group(1);
  }

  private float density() {
    return ime.getResources().getDisplayMetrics().density;
  }

  @Test
  public void deleteHoldRepeatsAndSpaceDragMovesTheCursor() {
    type("hello world");
    // held past 380 ms, delete repeats every 75 ms; the release deletes nothing more
    e2.j0_2 delete = node("⌫");
    pointer(delete, "down", 5, 5, 0);
    pointer(delete, "up", 5, 5, 380 + 3 * 75);
    assertEquals("hello w", text());
    type("orld");
    // a horizontal slide of 42 dp on the space bar starts the cursor drag; slow steps move one place each
    e2.j0_2 space = node("space");
    float d = density();
    pointer(space, "down", 100 * d, 10, 0);
    pointer(space, "move", 50 * d, 10, 20);
    pointer(space, "move", 40 * d, 10, 50);
    pointer(space, "move", 30 * d, 10, 50);
    pointer(space, "up", 30 * d, 10, 20);
    assertEquals("hello world", text());
    assertEquals(9, editText.getSelectionStart());
  }

  /**
   * Holds the chip of action (135 ms opens its droplet menu over the keys), slides down the group
   * column onto group g of groups, then into the option pane onto entry e of entries and releases
   * there. Returns the keyboard as it showed while the finger rested on the entry.
   */
  private String chooseFromDroplet(String chipLabel, app.memory.ConversionAction action, int g, int groups, int e, int entries) {
    e2.j0_2 chip = node(chipLabel);
    androidx.compose.ui.geometry.Rect bounds = ime.actionBounds.get(action);
    androidx.compose.ui.geometry.Rect keys = ime.keyboardBounds.getValue();
    float width = keys.getRight() - keys.getLeft();
    float height = keys.getBottom() - bounds.getBottom();
    float groupY = bounds.getBottom() + height * (g + 0.5f) / groups - bounds.getTop();
    float entryY = bounds.getBottom() + height * (e + 0.5f) / entries - bounds.getTop();
    pointer(chip, "down", 10, 10, 0);
    pointer(chip, "move", 10, 10, 200);
    pointer(chip, "move", 0.1f * width - bounds.getLeft(), groupY, 30);
    pointer(chip, "move", 0.8f * width - bounds.getLeft(), entryY, 30);
    String menu = tree();
    pointer(chip, "up", 0.8f * width - bounds.getLeft(), entryY, 20);
    return menu;
  }

  private void consentToAi() throws Exception {
    configureOwnKey();
    new AppSettings2(RuntimeEnvironment.getApplication()).setAiConsent(true);
    idle();
  }

  @Test
  public void dropletMenuFromAHeldChipRunsTheChosenEntry() throws Exception {
    consentToAi();
    type("ni hao");
    // Polish: proofread, tone, smart reply, rewrite in; Tone's third entry is Professional
    String menu = chooseFromDroplet("Polish", app.memory.ConversionAction.POLISH, 1, 4, 2, 4);
    System.out.println("== Droplet menu of Polish\n" + menu);
    assertTrue(menu, menu.contains("Smart reply") && menu.contains("Rewrite in") && menu.contains("Professional"));
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    assertTrue(modelServer.lastRequestBody(), modelServer.lastRequestBody().contains("professional"));
  }

  @Test
  public void saveWordFromTheConvertDropletReachesThePersonalMemory() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    // Convert: candidates, script, save word; "Save for all apps" keeps the result for what was typed
    String menu = chooseFromDroplet("Reconvert", app.memory.ConversionAction.CONVERT, 2, 3, 0, 3);
    System.out.println("== Droplet menu of Convert after a conversion\n" + menu);
    assertTrue(menu, menu.contains("Save for all apps") && menu.contains("Keep as typed"));
    String saved = "";
    for (Object entry : app.memory.UserMemoryStore.loadMemory().entries) {
      app.memory.UserMemoryEntry e = (app.memory.UserMemoryEntry) entry;
      saved += e.preferred + " " + e.source + " " + e.appPackage + "\n";
    }
    System.out.println("== Personal dictionary\n" + saved);
    assertTrue(saved, saved.contains("NI HAO manual null"));
    assertEquals("NI HAO", text());
  }

  /**
   * After a conversion, the Convert droplet's candidates offer those fetched in the background; an entry
   * beyond them asks the engine for another result in place of the shown one (ConvertJob "reconvert").
   */
  @Test
  public void dropletCandidateAfterAConversionAsksForAnotherResult() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    awaitCandidates();
    int before = modelServer.requestCount();
    // Convert after a conversion: candidates (Option 1, 2, 3, Restore raw), script, save word
    String menu = chooseFromDroplet("Reconvert", app.memory.ConversionAction.CONVERT, 0, 3, 2, 4);
    System.out.println("== Candidates of Convert after a conversion\n" + menu);
    for (long end = System.currentTimeMillis() + 15000; modelServer.requestCount() == before && System.currentTimeMillis() < end; ) awaitTextChange("\0", 50);
    awaitTextChange("NI HAO", 3000);
    System.out.println("== After the candidate: [" + text() + "] requests=" + modelServer.requestCount());
    // Options 1 and 2 hold the fetched candidates, Option 3 none
    assertTrue(menu, !menu.contains("Top alternative") && menu.contains("Third alternative") && menu.contains("Restore raw"));
    assertEquals(before + 1, modelServer.requestCount());
    // the shown result is sent as rejected; the stand-in has two other answers ("Ni Hao", "Ni hao"), so the third slot takes the first
    assertTrue(modelServer.lastRequestBody(), modelServer.lastRequestBody().contains("REJECTED_CONVERSIONS_JSON:\\n[\\\"NI HAO\\\"]"));
    assertEquals("Ni Hao", text());
  }

  /** Runs the main looper until the last result's candidates, fetched in the background after a conversion, are in (or 15 s pass). */
  private void awaitCandidates() throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15000; ime.getCandidates().isEmpty() && System.currentTimeMillis() < end; ) awaitTextChange("\0", 50);
  }

  /** After a conversion, a drag down from the chip opens the candidate picker with the fast batch fetched in the background; a release there picks one. */
  @Test
  public void candidatePickerOpensAfterAConversion() throws Exception {
    consentToAi();
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    awaitCandidates();
    e2.j0_2 chip = node("Reconvert");
    pointer(chip, "down", 10, 10, 0);
    pointer(chip, "move", 10, 10 + 40 * density(), 30);
    System.out.println("== Candidate picker\n" + tree());
    // the picker row over the keys, its entry under the finger marked
    assertTrue(tree(), tree().contains("[Ni Hao]"));
    pointer(chip, "up", 10, 10 + 40 * density(), 30);
    assertEquals("Ni Hao", text());
  }

  /** Once typing resumes after a result, the picker no longer offers its candidates; a Convert of the new text offers its own. */
  @Test
  public void typingOnEndsTheResultsCandidates() throws Exception {
    consentToAi();
    type("zai jian");
    tap("Convert");
    awaitTextChange("zai jian", 15000);
    awaitCandidates();
    type(" ma");
    e2.j0_2 chip = node("Convert");
    pointer(chip, "down", 10, 10, 0);
    pointer(chip, "move", 10, 10 + 40 * density(), 30);
    System.out.println("== Drag after typing on\n" + tree());
    assertFalse(tree(), tree().contains("Zai Jian"));
    pointer(chip, "up", 10, 10 + 40 * density(), 30);
    assertEquals("ZAI JIAN ma", text());
    tap("Convert");
    awaitTextChange("ZAI JIAN ma", 15000);
    awaitCandidates();
    chip = node("Reconvert");
    pointer(chip, "down", 10, 10, 0);
    pointer(chip, "move", 10, 10 + 40 * density(), 30);
    System.out.println("== Drag after the second convert\n" + tree());
    assertTrue(tree(), tree().contains("[Ma]"));
  }

  @Test
  public void smartReplyToTheClipboardIsWrittenAtTheCursor() throws Exception {
    consentToAi();
    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
        RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    android.content.ClipData chat = android.content.ClipData.newPlainText("chat", "see you at five?");
    clipboard.setPrimaryClip(chat);
    idle();
    // no draft: Smart reply's entries answer the clipboard's message (third group, Agree first)
    String menu = chooseFromDroplet("Polish", app.memory.ConversionAction.POLISH, 2, 4, 0, 4);
    System.out.println("== Smart reply to the clipboard\n" + menu);
    assertTrue(menu, menu.contains("Reply to clipboard"));
    awaitTextChange("", 15000);
    System.out.println("== Reply: [" + text() + "]");
    assertTrue(text(), text().contains("SEE YOU AT FIVE?"));
    assertTrue(modelServer.lastRequestBody(), modelServer.lastRequestBody().contains("Agree with the message"));
  }

  // ---- (7) emoji, haptics, the tool row, blocked chips, cloud clipboard ----------------------------

  /** The emoji key opens the emoji layer (without the emoji the font cannot draw); an emoji is typed and ABC returns to the letters. */
  @Test
  public void emojiLayerTypesAnEmojiAndGoesBack() {
    tap("☺");
    assertTrue(tree(), tree().contains("[button] 😂") && !tree().contains("[button] q") && !tree().contains("🙏"));
    tap("😂");
    tap("ABC");
    assertEquals("😂", text());
    assertTrue(tree(), tree().contains("[button] q"));
    // one delete takes the whole emoji, from the editor and from the typed run
    tap("⌫");
    assertEquals("", text());
    assertEquals("", ime.inputBuffer.toString());
  }

  /** A key tap vibrates while key haptics are on, and not once they are switched off. */
  @Test
  public void keyHapticsFollowTheSetting() {
    org.robolectric.shadows.ShadowVibrator vibrator = Shadows.shadowOf(
        (android.os.Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE));
    tap("q");
    assertTrue(vibrator.isVibrating());
    new AppSettings2(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("key_haptics", false).commit();
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    tap("w");
    assertFalse(vibrator.isVibrating());
  }

  /** The app route the keyboard opened last. */
  private static String openedRoute() {
    android.content.Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue("no activity started", intent != null);
    return intent.getStringExtra("unimetype_open_route");
  }

  /** Settings, a chip blocked as not set up, and Sync clipboard without sync open the app. */
  @Test
  public void toolRowAndBlockedChipOpenTheApp() throws Exception {
    tap("Settings");
    assertEquals("overview", openedRoute());
    new AppSettings2(RuntimeEnvironment.getApplication()).setAiConsent(true);
    type("ni hao");
    tap("Convert");
    awaitTree("[button] Not set up");
    assertTrue(tree(), tree().contains("[button] Not set up"));
    tap("Not set up");
    assertEquals("overview", openedRoute());
    tap("Sync clipboard");
    awaitTextChange("ni hao", 300);
    assertEquals("clipboard", openedRoute());
  }

  /** With an update required, an action says to update the app, and its chip then opens the app. */
  @Test
  public void updateRequiredSaysSoAndTheChipOpensTheApp() throws Exception {
    consentToAi();
    new app.memory.PrefsStore(RuntimeEnvironment.getApplication(), 0).savePolicy(new app.memory.ClientPolicy(
        app.memory.VersionStatus.UPDATE_REQUIRED, 50, 60, 1, "1", "https://example.com/update"));
    startEditor(InputType.TYPE_CLASS_TEXT);
    type("ni hao");
    tap("Convert");
    awaitTree("Open UnimeType and update the app");
    assertTrue(tree(), tree().contains("Open UnimeType and update the app") && !tree().contains("Not set up"));
    tap("Update");
    assertEquals("overview", openedRoute());
    assertEquals(0, modelServer.requestCount());
  }

  /** A Retry that gets through clears the error of the failed attempt above the chips. */
  @Test
  public void successClearsTheEarlierError() throws Exception {
    consentToAi();
    AppSettings2 settings = new AppSettings2(RuntimeEnvironment.getApplication());
    String key = AppSettings2.baseUrlKey(ProviderType.OPENAI_COMPATIBLE);
    settings.prefs.edit().putString(key, "http://127.0.0.1:9/v1").commit();
    type("ni hao");
    tap("Convert");
    awaitTree("[button] Retry");
    assertTrue(tree(), tree().contains("Failed to connect"));
    settings.prefs.edit().putString(key, modelServer.baseUrl()).commit();
    tap("Retry");
    awaitTextChange("ni hao", 15000);
    // past the 1.8 s of the failure's passing message: only a kept status line could still show it
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("NI HAO", text());
    assertFalse(tree(), tree().contains("Failed to connect"));
  }

  /** Runs the main looper until the keyboard shows part (or 5 s pass). */
  private void awaitTree(String part) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 5000; !tree().contains(part) && System.currentTimeMillis() < end; ) awaitTextChange("\0", 50);
  }

  /** A key the provider refuses blocks the chip as not set up, with no retry; the review counters note the failure. */
  @Test
  public void refusedKeyBlocksTheChip() throws Exception {
    consentToAi();
    modelServer.revokeKey(ModelServer.DEFAULT_API_KEY);
    type("ni hao");
    tap("Convert");
    awaitTree("Not set up");
    assertTrue(tree(), tree().contains("[button] Not set up"));
    assertTrue(app.memory.ReviewStore.loadState(ime).lastNegativeAtSeconds > 0);
  }

  /** Signs in on the backend stand-in, as a finished sign-in in the app leaves it; returns the session. */
  private app.memory.NativeSession signedIn(String email) throws Exception {
    backend = server.BackendServer.start(0);
    System.setProperty(server.BackendServer.PROPERTY, backend.baseUrl());
    app.memory.TestKeyStore.install();
    app.memory.NativeSession session = (app.memory.NativeSession) new app.memory.DeviceAuthContinuation(
        new app.memory.ApiClient(), backend.issueSession(email), null, 1).invokeSuspend(k8.l_2.a);
    new app.core.AppComponents(RuntimeEnvironment.getApplication(), 23).saveUserProfile(session);
    return session;
  }

  /** Signs in on the backend stand-in with a subscription, switches clipboard sync on; returns the token. */
  private String signedInWithClipboardSync() throws Exception {
    app.memory.NativeSession session = signedIn("max@example.com");
    Context context = RuntimeEnvironment.getApplication();
    backend.recordSubscription("max@example.com", "google_play", "month", "unime.subscription.unlimited.monthly",
        java.time.Instant.now().plus(Duration.ofDays(30)), true);
    app.memory.CreditsState credits = new app.memory.CreditsState(context);
    // The constructor's wallet bootstrap ends first, so its late read cannot overwrite the refresh.
    for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(
        kotlinx.coroutines.JobKt.getJob(credits.scope.getCoroutineContext()).getChildren())) {
      kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
    }
    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> credits.refreshEntitlement(null, c));
    app.memory.ClipboardSync.prefs(context).edit().putBoolean("enabled", true)
        .putLong("enabled_since_ms", System.currentTimeMillis() - 60_000).commit();
    return session.token;
  }

  /** A clip of another device is offered on the keyboard and pasted; Sync clipboard sends the local clip. */
  @Test
  public void remoteClipIsPastedAndSyncSendsTheLocalClip() throws Exception {
    String token = signedInWithClipboardSync();
    app.memory.ApiClient client = new app.memory.ApiClient();
    app.memory.ApiClient.throwJsonError(client, app.memory.ApiClient.sendRequest(client, "/v1/clipboard", "PUT", token, null,
        "{\"content_type\":\"text/plain\",\"source_device_id\":\"phone\",\"source_platform\":\"ios\",\"text\":\"from my phone\"}", null, 0x20));
    startEditor(InputType.TYPE_CLASS_TEXT);
    awaitTree("from my phone");
    System.out.println("== Remote clip\n" + tree());
    tap("Paste from iPhone · from my phone");
    awaitTextChange("", 5000);
    assertEquals("from my phone", text());
    ((android.content.ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(android.content.ClipData.newPlainText("note", "copied here"));
    tap("Sync clipboard");
    awaitTree("✓ Synced");
    assertEquals("copied here", backend.latestClipText("max@example.com"));
    assertTrue(tree(), tree().contains("[button] ✓ Synced"));
  }

  /** Text copied in the editor while the keyboard runs goes up to the cloud clipboard by itself. */
  @Test
  public void copiedTextIsUploaded() throws Exception {
    signedInWithClipboardSync();
    editText.setText("copied while typing");
    editText.selectAll();
    editText.onTextContextMenuItem(android.R.id.copy);
    for (long end = System.currentTimeMillis() + 5000; backend.latestClipText("max@example.com") == null && System.currentTimeMillis() < end; ) awaitTextChange("\0", 50);
    assertEquals("copied while typing", backend.latestClipText("max@example.com"));
  }

  /**
   * A signed-in account on the managed service (service_mode left at UNIME_CARD, no own key), with
   * AI consent; the backend's credentials point at the model stand-in.
   */
  private void signedInManaged(String email) throws Exception {
    signedIn(email);
    modelServer = ModelServer.start(0);
    backend.attachModelServer(modelServer);
    new AppSettings2(RuntimeEnvironment.getApplication()).setAiConsent(true);
    idle();
  }

  private static app.memory.ManagedCredential credential() {
    return new app.util.ClipKind(RuntimeEnvironment.getApplication()).loadCredential();
  }

  /** Convert gets the managed credential from the backend and converts through the gateway's /v1/responses; the app's AI service row then reads configured. */
  @Test
  public void managedServiceConvertsWithTheIssuedCredential() throws Exception {
    signedInManaged("amy@example.com");
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    assertEquals("/v1/responses", modelServer.lastRequestPath());
    assertEquals(modelServer.baseUrl(), credential().baseUrl);
    org.robolectric.android.controller.ActivityController<com.ixrator.unimetype.android.MainActivity> app = Robolectric.buildActivity(
        com.ixrator.unimetype.android.MainActivity.class, new android.content.Intent(ime, com.ixrator.unimetype.android.MainActivity.class)
            .putExtra("unimetype_open_route", "overview")).setup();
    try {
      idle();
      String overview = ComposeView.dumpTree(app.get().getWindow().getDecorView());
      System.out.println("== Overview after a managed conversion\n" + overview);
      assertTrue(overview, overview.contains("AI service Configured"));
    } finally {
      app.pause().stop().destroy();
    }
  }

  /** An expired credential is renewed before the request; one the gateway refuses is renewed and the request made once more. */
  @Test
  public void managedCredentialIsRenewed() throws Exception {
    signedInManaged("bo@example.com");
    backend.setCredentialTtlSeconds(1);
    assertEquals(app.memory.RefreshOutcome.REFRESHED, new app.memory.ImeSetupHelper(ime).refreshCredential());
    String expired = credential().apiKey;
    Thread.sleep(1100);
    backend.setCredentialTtlSeconds(3600);
    type("ni hao");
    tap("Convert");
    awaitTextChange("ni hao", 15000);
    assertEquals("NI HAO", text());
    awaitCandidates();
    String renewed = credential().apiKey;
    assertFalse(renewed.equals(expired));
    // a valid credential is kept for the next request
    type(" zai jian");
    tap("Convert");
    awaitTextChange("NI HAO zai jian", 15000);
    assertEquals("NI HAO ZAI JIAN", text());
    awaitCandidates();
    assertEquals(renewed, credential().apiKey);
    modelServer.revokeKey(renewed);
    type(" hao");
    tap("Convert");
    awaitTextChange("NI HAO ZAI JIAN hao", 15000);
    assertEquals("NI HAO ZAI JIAN HAO", text());
    assertFalse(credential().apiKey.equals(renewed));
    awaitCandidates();
    // three conversions and the candidates fetched after each; the refused request got no reply
    assertEquals(6, modelServer.requestCount());
  }

  /** An account without credits gets no credential: the credits-exhausted banner and the Top up chip, and nothing is sent. */
  @Test
  public void managedServiceWithoutCreditsAsksForATopUp() throws Exception {
    signedInManaged("cy@example.com");
    backend.setCredits("cy@example.com", 0);
    type("ni hao");
    tap("Convert");
    awaitTree("[button] Top up");
    System.out.println("== Without credits\n" + tree());
    assertTrue(tree(), tree().contains("[button] Top up") && tree().contains(ime.getLocalizedString("conversion_credits_exhausted")));
    assertEquals(0, modelServer.requestCount());
    assertEquals("ni hao", text());
  }
}
