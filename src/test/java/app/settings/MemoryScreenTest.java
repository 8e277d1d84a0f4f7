package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.memory.AppSettings2;
import app.memory.UserMemoryStore;

import com.ixrator.unimetype.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The memory screen (archive quick add and delete) and the privacy screen (AI-processing switch), opened as Start opens them. */
@RunWith(RobolectricTestRunner.class)
public class MemoryScreenTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private org.robolectric.android.controller.ActivityController<MainActivity> screen;

  private String open(String route) {
    Intent intent = new Intent(context, MainActivity.class).putExtra("unimetype_open_route", route);
    screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return ComposeView.dumpTree(screen.get().getWindow().getDecorView());
  }

  /** The screen leaves the window, so later tests do not click it. */
  @org.junit.After
  public void closeScreen() {
    screen.pause().stop().destroy();
  }

  /** Lets main-thread work run, with no clock passing. */
  private static String idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return ComposeView.dumpTree();
  }

  /** The archive follows the store at once after Add, Save and Delete, and so does the conversion prompt. */
  @Test
  public void quickAddEditAndDeleteShowInTheArchiveAndTheConversionPrompt() {
    assertTrue(open("memory").contains("Archive"));
    assertTrue(ComposeView.performTextInput("Add a memory", "teh -> the"));
    assertTrue(ComposeView.performClick("Add"));
    assertTrue(idle().contains("the\nLexicon \u00b7 Added by you \u00b7 Everywhere \u00b7 teh"));
    assertTrue(UserMemoryStore.buildDictionaryPrompt(24, "", "teh", null).contains("teh \u2192 the"));
    assertTrue(context.getSharedPreferences("lexicon_store", 0).getString("user_memory_snapshot_v1", "").contains("teh"));

    assertTrue(ComposeView.performClick("Edit"));
    assertTrue(ComposeView.performTextInput("the", "them"));
    assertTrue(ComposeView.performClick("Save"));
    assertTrue(idle().contains("them\nLexicon \u00b7 Added by you \u00b7 Everywhere \u00b7 teh"));
    assertTrue(UserMemoryStore.buildDictionaryPrompt(24, "", "teh", null).contains("teh \u2192 them"));

    assertTrue(ComposeView.performClick("Delete"));
    assertTrue(idle().contains("Nothing archived"));
    assertEquals("", UserMemoryStore.buildDictionaryPrompt(24, "", "teh", null));
  }

  /** "Generate" writes today's slice with the model from the day's conversions. */
  @Test
  public void generateShowsTodaysSliceFromTheDaysConversions() throws Exception {
    server.ModelServer model = com.ixrator.unimetype.android.ime.KeyboardTest.ownKey();
    try {
      new AppSettings2(context).setAiConsent(true);
      app.memory.MemoryManager.recordEpisode(context, new AppSettings2(context).buildSettingsState(), app.memory.EpisodeKind.CONVERT,
          "com.example.chat", "wan an", "晚安", null, 384);
      assertTrue(open("memory").contains("Nothing yet today"));
      assertTrue(ComposeView.performClick("Generate"));
      for (long end = System.currentTimeMillis() + 10_000; !idle().contains("Observed"); Thread.sleep(20)) {
        assertTrue("timed out", System.currentTimeMillis() < end);
      }
      String slice = ComposeView.dumpTree();
      System.out.println("== Today's slice\n" + slice);
      // the stand-in writes the note and the observation from the day's writing that the prompt samples
      assertTrue(slice, slice.contains("晚安") && !slice.contains("Nothing yet today"));
    } finally {
      model.stop();
    }
  }

  @Test
  public void privacySwitchShowsAndStoresTheConsent() {
    assertTrue(open("privacy").contains("[ ] AI processing"));
    assertTrue(ComposeView.performClick("AI processing"));
    assertTrue(ComposeView.dumpTree().contains("[x] AI processing"));
    assertTrue(new AppSettings2(context).buildSettingsState().consentGranted);
  }
}
