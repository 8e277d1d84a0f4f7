package app.memory;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MemorySyncRulesTest {
  /** Memory sync prunes a tombstone only once the server has it and it is older than the cutoff. */
  @Test
  public void prunesOnlySyncedTombstonesOlderThanCutoff() {
    PersonalMemoryTombstone oldSynced = new PersonalMemoryTombstone("a", 10.0, 3L);
    PersonalMemoryTombstone oldUnsynced = new PersonalMemoryTombstone("b", 10.0, null);
    PersonalMemoryTombstone fresh = new PersonalMemoryTombstone("c", 100.0, 4L);
    List<PersonalMemoryTombstone> pending = new ArrayList<>(Arrays.asList(oldSynced, oldUnsynced, fresh));
    kotlin.jvm.functions.Function1<Object, Object> matcher = new ThresholdMatcher(50.0);
    pending.removeIf(t -> (Boolean) matcher.invoke(t));
    assertEquals(Arrays.asList(oldUnsynced, fresh), pending);
  }
}
