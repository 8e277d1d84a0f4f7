package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.Context;

import com.ixrator.unimetype.android.clipboard.ClipboardSyncTrampolineActivity;

import org.junit.Test;

/** Clipboard sync uploads a local copy and fetches the clip of another device; it needs a subscription. */
public class ClipboardSyncTest extends BackendTest {

  private void switchOn() {
    ClipboardSync.prefs(context).edit().putBoolean("enabled", true)
        .putLong("enabled_since_ms", System.currentTimeMillis() - 60_000).commit();
  }

  private Object copy(String text) throws Exception {
    ClipData clip = ClipData.newPlainText("note", text);
    return await((s, c) -> ClipboardSync.INSTANCE.handleClipChanged(context, clip, true, false, c));
  }

  @Test
  public void blockedWithoutSubscription() throws Exception {
    signIn("lea@example.com");
    switchOn();
    assertEquals(Boolean.FALSE, copy("not for the cloud"));
    assertNull(backend.latestClipText("lea@example.com"));
    assertNull(await((s, c) -> ClipboardSync.INSTANCE.fetchEntry(context, true, false, c)));
  }

  @Test
  public void localCopyGoesUpAndRemoteClipComesBack() throws Exception {
    NativeSession session = signIn("max@example.com");
    subscribe("max@example.com");
    switchOn();
    assertEquals(Boolean.TRUE, copy("hello cloud"));
    assertEquals("hello cloud", backend.latestClipText("max@example.com"));
    // This device's own clip is never offered back to it.
    assertNull(await((s, c) -> ClipboardSync.INSTANCE.fetchEntry(context, true, false, c)));

    ApiClient client = new ApiClient();
    ApiClient.throwJsonError(client, ApiClient.sendRequest(client, "/v1/clipboard", "PUT", session.token, null,
        "{\"content_type\":\"text/plain\",\"source_device_id\":\"phone\",\"source_platform\":\"ios\","
            + "\"text\":\"from my phone\"}", null, 0x20));
    SyncedClipboardItem item =
        (SyncedClipboardItem) await((s, c) -> ClipboardSync.INSTANCE.fetchEntry(context, true, false, c));
    assertEquals("from my phone", item.text);
    // Once pasted here it is not offered again.
    ClipboardSync.markApplied(context, item);
    assertNull(await((s, c) -> ClipboardSync.INSTANCE.fetchEntry(context, true, false, c)));
  }

  /** A clip marked sensitive, or text holding a secret, stays on the device. */
  @Test
  public void secretsStayOnDevice() throws Exception {
    signIn("ray@example.com");
    subscribe("ray@example.com");
    switchOn();
    ClipData concealed = ClipData.newPlainText("note", "my diary");
    android.os.PersistableBundle extras = new android.os.PersistableBundle();
    extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
    concealed.getDescription().setExtras(extras);
    assertEquals(Boolean.FALSE,
        await((s, c) -> ClipboardSync.INSTANCE.handleClipChanged(context, concealed, true, false, c)));
    assertEquals(Boolean.FALSE, copy("OPENAI_API_KEY=sk-proj-4f9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c"));
    assertNull(backend.latestClipText("ray@example.com"));
  }

  /** A subscription that ran out after the last wallet read no longer opens the sync. */
  @Test
  public void expiredSubscriptionInWalletSnapshotDoesNotCount() throws Exception {
    signIn("sue@example.com");
    new PrefsStore(context, 1).saveWalletSnapshot("sue@example.com", new WalletSummary(0, true,
        BillingProvider.GOOGLE_PLAY, null, java.time.Instant.now().minusSeconds(60).toString(), false));
    switchOn();
    assertEquals(false, ClipboardSync.isSyncEnabled(context));
  }

  /** The wallet snapshot belongs to one account: after switching accounts the old subscription does not count. */
  @Test
  public void subscriptionOfPreviousAccountDoesNotCount() throws Exception {
    signIn("tom@example.com");
    subscribe("tom@example.com");
    signIn("val@example.com");
    switchOn();
    assertEquals(false, ClipboardSync.isSyncEnabled(context));
  }

  /** The trampoline activity reads the clip once it has focus and uploads it. */
  @Test
  public void trampolineUploadsTheClipWhenFocused() throws Exception {
    signIn("ned@example.com");
    subscribe("ned@example.com");
    switchOn();
    ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("note", "copied on the phone"));
    org.robolectric.Robolectric.buildActivity(ClipboardSyncTrampolineActivity.class,
        ClipboardSyncTrampolineActivity.intent(context, true)).setup().windowFocusChanged(true);
    waitFor(() -> "copied on the phone".equals(backend.latestClipText("ned@example.com")));
  }
}
