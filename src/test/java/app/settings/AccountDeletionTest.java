package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.core.AppComponents;

import org.junit.Test;

/** Deleting the account from the privacy screen (AccountActions kind 2). */
public class AccountDeletionTest extends ScreenTest {
  /** The confirmation's Cancel keeps the account; its "Delete account" signs out and deletes it on the server. */
  @Test
  public void deleteConfirmationCancelsOrDeletes() throws Exception {
    signIn("max@example.com");
    open("privacy");
    click("Delete account");
    click("Cancel");
    assertNotNull(new AppComponents(context, 23).parseStoredProfile());
    click("Delete account");
    click("Delete account", true);
    assertNull(new AppComponents(context, 23).parseStoredProfile());
    waitFor(() -> !backend.hasAccount("max@example.com"));
  }
}
