package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AppComponents;
import app.memory.AppSettings2;
import app.memory.BackendTest;
import app.memory.CreditsState;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** B8: deleting the account from the account tab (AccountActions kind 2). */
public class AccountDeletionTest extends BackendTest {
  @Test
  public void deleteAccountRemovesItOnServerAndSignsOut() throws Exception {
    signIn("oli@example.com");
    CreditsState credits = new CreditsState(context);
    t0.x0_2 deleting = (t0.x0_2) t0.b_2.t(Boolean.TRUE);
    AtomicBoolean done = new AtomicBoolean();
    new AccountActions(credits, deleting, new AppSettings2(context).buildSettingsState(),
        () -> { done.set(true); return kotlin.Unit.INSTANCE; }).invoke();
    assertTrue(done.get());
    assertFalse((Boolean) deleting.getValue());
    assertNull(credits.store.currentAccount());
    assertNull(new AppComponents(context, 23).parseStoredProfile());
    waitFor(() -> !backend.hasAccount("oli@example.com"));
  }
}
