package app.memory;

import android.content.Context;
import android.os.Looper;

import app.core.AppComponents;

import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.BackendServer;

/** Starts the backend stand-in before the app's objects are built; the app finds it by the system property. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
  protected BackendServer backend;
  protected Context context;

  @Before
  public void startBackend() throws Exception {
    TestKeyStore.install();
    backend = BackendServer.start(0);
    backend.setDeviceCodeInterval(1);
    System.setProperty(BackendServer.PROPERTY, backend.baseUrl());
    context = RuntimeEnvironment.getApplication();
    MemorySync.blockedUntil = 0L;
    MemorySync.consecutiveFailures = 0;
  }

  @After
  public void stopBackend() throws InterruptedException {
    // A background memory sync of this test ends against this test's backend.
    kotlinx.coroutines.Job sync = MemorySync.runningJob;
    if (sync != null) await((s, c) -> sync.join(c));
    backend.stop();
    System.clearProperty(BackendServer.PROPERTY);
    // Process-wide caches end with the process; the next test starts as a fresh one.
    ConvertConfigStore.cachedConfig.set(null);
    ConvertConfigStore.cachedModified = -1L;
    LexiconPackManager.packCache.set(null);
    LexiconPackManager.indexCache.clear();
    MemorySync.blockedUntil = 0L;
  }

  /** Runs a suspend call to its end. */
  protected static Object await(Function2<Object, Continuation<Object>, Object> body) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> body.invoke(s, (Continuation<Object>) c));
  }

  /** Lets main-thread callbacks run until the condition holds. */
  protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** What a finished sign-in leaves: the session, as the server describes it, in the app's session store. */
  protected NativeSession signIn(String email) throws Exception {
    String token = backend.issueSession(email);
    NativeSession session = (NativeSession) new DeviceAuthContinuation(new ApiClient(), token, null, 1)
        .invokeSuspend(k8.l_2.a);
    new AppComponents(context, 23).saveUserProfile(session);
    return session;
  }

  /** The store reports a monthly subscription; the app reads it with the next wallet refresh. */
  protected void subscribe(String email) throws Exception {
    backend.recordSubscription(email, "google_play", "month", "unime.subscription.unlimited.monthly",
        Instant.now().plus(Duration.ofDays(30)), true);
    CreditsState credits = new CreditsState(context);
    // The constructor starts a bootstrap that reads the wallet as well; left running, its late read
    // would overwrite what the test changes next (an ended subscription) or spill into the next test.
    for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(
        kotlinx.coroutines.JobKt.getJob(credits.scope.getCoroutineContext()).getChildren())) {
      await((s, c) -> job.join(c));
    }
    await((s, c) -> credits.refreshEntitlement(null, c));
  }
}
