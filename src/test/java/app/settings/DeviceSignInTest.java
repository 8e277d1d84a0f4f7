package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;

import app.memory.BackendTest;
import app.memory.CreditsState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;

/** Browser sign-in with a device code, as the sign-in screen runs it (PaywallSuspendTask variant 0). */
public class DeviceSignInTest extends BackendTest {
  /**
   * Set by the task's first callback; both outcomes expect it true.
   */
  private final AtomicBoolean done = new AtomicBoolean();
  /**
   * Set only by the second callback, so it must stay false after a denial.
   */
  private final AtomicBoolean signedIn = new AtomicBoolean();

  /**
   * Handed to the task; after an approval the test expects it back at null.
   */
  @SuppressWarnings("unchecked")
  private MutableState<String> codeState = (MutableState<String>) t0.b_2.t(null);
  @SuppressWarnings("unchecked")
  private MutableState<String> errorState = (MutableState<String>) t0.b_2.t(null);

  /** Runs the screen's task while a person decides on the web page, as soon as a code is shown. */
  private CreditsState signInWhile(java.util.function.Consumer<String> decide) throws Exception {
    CreditsState credits = new CreditsState(context);
    // Busy-waits until the backend has issued a user code or 10 s pass, then passes whatever
    // lastUserCode holds to decide, null if none came.
    Thread person = new Thread(() -> {
      long deadline = System.currentTimeMillis() + 10_000;
      while (backend.lastUserCode() == null && System.currentTimeMillis() < deadline) Thread.onSpinWait();
      decide.accept(backend.lastUserCode());
    });
    // Started before the task, so it is already watching when the code is issued.
    person.start();
    PaywallSuspendTask task = new PaywallSuspendTask(credits,
        () -> { done.set(true); return kotlin.Unit.INSTANCE; },
        () -> { signedIn.set(true); return kotlin.Unit.INSTANCE; },
        codeState, context, "no browser", errorState, null);
    await((s, c) -> task.invoke((CoroutineScope) s, c));
    // Joined so the decision has finished before any assertion reads the result.
    person.join();
    return credits;
  }

  @Test
  public void approvedCodeSignsIn() throws Exception {
    CreditsState credits = signInWhile(code -> backend.approveDeviceCode(code, "ned@example.com"));
    assertTrue(done.get());
    assertTrue(signedIn.get());
    assertNull(codeState.getValue());
    assertEquals("ned@example.com", credits.store.currentAccount().email);
    // An approved sign-in expects a balance of 300 credits on the fresh account.
    assertEquals(Long.valueOf(300), credits.current().balanceCredits);
  }

  @Test
  public void deniedCodeLeavesSignedOut() throws Exception {
    CreditsState credits = signInWhile(backend::denyDeviceCode);
    assertTrue(done.get());
    assertFalse(signedIn.get());
    assertNull(credits.store.currentAccount());
    // A denial leaves no account but must leave a message in the current state.
    assertNotNull(credits.current().message);
  }
}
