package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.posthog.PostHogEvent;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Product analytics reach PostHog only with consent, and only tracked properties are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProductAnalyticsTest {
  /** Events captured while consent is off never reach the client; with consent they arrive sanitized. */
  @Test
  public void eventsReachPostHogOnlyWithConsentAndSanitized() throws Exception {
    ProductAnalytics.appContext = RuntimeEnvironment.getApplication();
    ProductAnalytics.consentGranted = true;
    assertTrue(ProductAnalytics.INSTANCE.configure());
    List<PostHogEvent> uploaded = new CopyOnWriteArrayList<>();
    t7.e_2.P.j_2.addBeforeSend(event -> {
      uploaded.add(event);
      return null; // keeps the test off the network
    });

    Map<String, Object> props = new LinkedHashMap<>();
    props.put("onboarding_step", "privacy");
    props.put("typed_text", "my secret draft");
    props.put("operation_id", "not-a-uuid");
    props.put("action_type", "translate");
    props.put("completion_outcome", "completed");

    ProductAnalytics.consentGranted = false;
    assertFalse(ProductAnalytics.capture(AnalyticsEvent.APP_OPENED, ClientPlatform.ANDROID_APP, null, null, props));
    ProductAnalytics.consentGranted = true;
    AppSettings optedOut = new AppSettings("", "", "", null, CardKind.UNIME_CARD, null, null, false, false, false, null,
        Arrays.asList(Language2.ENGLISH), Language2.ENGLISH, ProviderCallback.NATURAL, true, false, true, true, true, true, null);
    assertFalse(ProductAnalytics.capture(AnalyticsEvent.APP_OPENED, ClientPlatform.ANDROID_APP, optedOut, null, props));
    assertTrue(ProductAnalytics.capture(AnalyticsEvent.APP_OPENED, ClientPlatform.ANDROID_APP, null, null, props));
    t7.e_2.P.capture("not_a_tracked_event", props);

    for (int i = 0; i < 500 && uploaded.isEmpty(); i++) Thread.sleep(20);
    Thread.sleep(100);
    assertEquals(1, uploaded.size());
    // PostHog hands every beforeSend the original event, so the app's filter (installed first) is
    // applied here to see what the client uploads.
    PostHogEvent upload = t7.e_2.P.j_2.getBeforeSendList().get(0).run(uploaded.get(0));
    Map<String, Object> sent = upload.getProperties();
    assertEquals("app_opened", upload.getEvent());
    assertEquals("privacy", sent.get("onboarding_step"));
    assertEquals("completed", sent.get("completion_outcome"));
    assertEquals("android_app", sent.get("client_platform"));
    assertEquals(4, sent.get("analytics_schema_version"));
    assertFalse(sent.containsKey("typed_text"));
    assertFalse(sent.containsKey("operation_id"));
    assertFalse(sent.containsKey("action_type"));

    // after sign-out the client no longer sends events under the former account's id
    ProductAnalytics.resetAccountIdentity();
    ProductAnalytics.accountDistinctId = "account_amy";
    assertTrue(ProductAnalytics.capture(AnalyticsEvent.APP_OPENED, ClientPlatform.ANDROID_APP, null, null, props));
    ProductAnalytics.resetAccountIdentity();
    assertTrue(ProductAnalytics.capture(AnalyticsEvent.APP_OPENED, ClientPlatform.ANDROID_APP, null, null, props));
    for (int i = 0; i < 500 && uploaded.size() < 3; i++) Thread.sleep(20);
    assertEquals("account_amy", uploaded.get(1).getDistinctId());
    assertFalse(uploaded.get(2).getDistinctId().equals("account_amy"));
  }
}
