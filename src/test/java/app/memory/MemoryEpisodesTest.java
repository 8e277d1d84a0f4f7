/*
 * Records keyboard conversions into the static UserMemoryStore and reads them back through two
 * helpers that count episodes and today's typed characters. One test undoes a conversion through
 * OnboardingWorker and expects both counts to return to their baseline. The other grants AI
 * consent, records three conversions and consolidates against a local model server to find a
 * learned note. Both tests expect MemoryManager.pendingEpisodes to be empty after
 * runConsolidation.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.flow.OnboardingWorker;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A finished conversion is remembered; text deleted right after it is forgotten again. */
@RunWith(RobolectricTestRunner.class)
public class MemoryEpisodesTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Counts exact text matches, so a conversion recorded twice would count as 2.
   */
  private static int episodes(String text) {
    int count = 0;
    for (Object episode : UserMemoryStore.loadEpisodes()) {
      if (((LocalInputEpisode) episode).text.equals(text)) count++;
    }
    return count;
  }

  /**
   * Today's record is keyed by the current time in seconds, formatted by the store; when no record
   * exists yet the count is 0.
   */
  private static int charactersToday() {
    WellbeingDayRecord day = (WellbeingDayRecord) UserMemoryStore.loadMemory().wellbeingDays
        .get(UserMemoryStore.formatTimestamp(System.currentTimeMillis() / 1000.0));
    return day == null ? 0 : day.localDeviceMetrics.charactersTyped;
  }

  @Test
  public void deletedResultIsForgottenAndTheTapeConsolidated() throws Exception {
    AppSettings settings = new AppSettings2(context).buildSettingsState();
    // The baseline is read first because the store is static and may already hold characters from
    // other tests.
    int before = charactersToday();
    MemoryManager.recordEpisode(context, settings, EpisodeKind.CONVERT, "com.example.chat", "wan an", "晚安", null, 384);
    assertEquals(1, episodes("晚安"));
    // The expected rise of 2 matches the two characters of 晚安 rather than the six of wan an.
    assertEquals(before + 2, charactersToday());
    // The user deletes the result at once.
    new OnboardingWorker("com.example.chat", "晚安", context, settings, "wan an", new ArrayList<>()).get();
    assertEquals(0, episodes("晚安"));
    assertEquals(before, charactersToday());
    BackendTest.await((s, c) -> MemoryManager.INSTANCE.runConsolidation(context, settings, c));
    assertTrue(MemoryManager.pendingEpisodes.isEmpty());
  }

  /** With AI processing allowed, consolidation turns the recent conversions into voice notes the model infers. */
  @Test
  public void consolidationLearnsNotesFromTheConversions() throws Exception {
    server.ModelServer model = com.ixrator.unimetype.android.ime.KeyboardTest.ownKey();
    try {
      // Consent is stored before the settings are built, so the snapshot carries it.
      new AppSettings2(context).setAiConsent(true);
      AppSettings settings = new AppSettings2(context).buildSettingsState();
      for (String[] c : new String[][]{{"ni hao", "你好"}, {"xie xie", "谢谢"}, {"zai jian", "再见"}}) {
        MemoryManager.recordEpisode(context, settings, EpisodeKind.CONVERT, "com.example.chat", c[0], c[1], null, 384);
      }
      BackendTest.await((s, c) -> MemoryManager.INSTANCE.runConsolidation(context, settings, c));
      String notes = "";
      for (Object item : UserMemoryStore.loadMemory().agentItems) {
        PersonalMemoryAgentItem note = (PersonalMemoryAgentItem) item;
        notes += note.kind + " " + note.source + " " + note.content + "\n";
      }
      System.out.println("== Learned notes\n" + notes);
      // The collected notes serve as the assertion message, so a failure prints what was learned;
      // each line reads kind, source and content.
      assertTrue(notes, notes.contains("VOICE auto [com.example.chat] xie xie => 谢谢"));
      assertTrue(MemoryManager.pendingEpisodes.isEmpty());
    } finally {
      model.stop();
    }
  }
}
