package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Personal memory sync needs sign-in, a subscription and the toggle. */
public class MemorySyncTest extends BackendTest {

  private void addLocalItem() {
    UserMemoryStore.ensureLoaded(context);
    UserMemoryStore.upsertLexicon("你好", List.of("nihao"), null, "", System.currentTimeMillis() / 1000.0, 4);
    context.getSharedPreferences(MemorySync.PREFS_NAME, 0).edit().putBoolean("enabled", true).commit();
  }

  @Test
  public void blockedWithoutSubscription() throws Exception {
    signIn("jo@example.com");
    addLocalItem();
    assertEquals(Boolean.FALSE, await((s, c) -> MemorySync.INSTANCE.syncPending(context, c)));
    assertEquals(0, backend.memoryItemCount("jo@example.com"));
  }

  @Test
  public void localItemGoesUpAndServerItemComesBack() throws Exception {
    NativeSession session = signIn("kim@example.com");
    subscribe("kim@example.com");
    // Another device of the account already synced an item.
    ApiClient client = new ApiClient();
    ApiClient.throwJsonError(client, ApiClient.sendRequest(client, "/v1/memory/sync", "POST", session.token, null,
        "{\"device_id\":\"tablet\",\"platform\":\"android\",\"since_revision\":0,\"upserts\":[{\"item_key\":\"k-xiexie\","
            + "\"id\":\"k-xiexie\",\"kind\":\"lexicon\",\"surface\":[\"xiexie\"],\"content\":\"谢谢\",\"category\":\"\","
            + "\"source\":\"manual\",\"scope\":\"global\",\"hit_count\":1,\"updated_at\":1700000000000}]}",
        null, 0x20));
    addLocalItem();
    assertEquals(Boolean.TRUE, await((s, c) -> MemorySync.INSTANCE.syncPending(context, c)));
    assertEquals(2, backend.memoryItemCount("kim@example.com"));
    boolean found = false;
    for (Object o : UserMemoryStore.loadMemory().entries) {
      UserMemoryEntry entry = (UserMemoryEntry) o;
      found |= entry.preferred.equals("谢谢");
      assertTrue(entry.syncedRevision != null);
    }
    assertTrue(found);
  }

  /** A refused sync (the subscription ended on the server) backs off: the next sync does not start. */
  @Test
  public void refusedSyncBacksOff() throws Exception {
    signIn("lou@example.com");
    subscribe("lou@example.com");
    backend.endSubscription("lou@example.com");
    addLocalItem();
    assertEquals(Boolean.FALSE, await((s, c) -> MemorySync.INSTANCE.syncPending(context, c)));
    assertTrue(MemorySync.blockedUntil > System.currentTimeMillis());
    assertEquals(false, MemorySync.canSync(context));
    assertEquals(0, backend.memoryItemCount("lou@example.com"));
  }

  /** Memory synced for one account is sent again in full when another account signs in. */
  @Test
  public void otherAccountGetsFullUpload() throws Exception {
    signIn("wes@example.com");
    subscribe("wes@example.com");
    addLocalItem();
    assertEquals(Boolean.TRUE, await((s, c) -> MemorySync.INSTANCE.syncPending(context, c)));
    signIn("xia@example.com");
    subscribe("xia@example.com");
    assertEquals(Boolean.TRUE, await((s, c) -> MemorySync.INSTANCE.syncPending(context, c)));
    assertEquals(1, backend.memoryItemCount("xia@example.com"));
  }

  /** Each time the app comes to the front it pushes its settings and starts a memory sync. */
  @Test
  public void openingTheAppSyncsMemory() throws Exception {
    signIn("amy@example.com");
    subscribe("amy@example.com");
    addLocalItem();
    org.robolectric.Robolectric.buildActivity(com.ixrator.unimetype.android.MainActivity.class).setup();
    waitFor(() -> backend.memoryItemCount("amy@example.com") == 1);
  }
}
