/*
 * Runs ConversionSource requests against a local ModelServer that is started once for the whole
 * class, and checks both what reaches the server (path, body, request count) and what comes back
 * or is thrown. The ownKey helpers build the settings for an own-key OpenAI-compatible provider.
 * request drives the suspend requestConversion to its end, and failure hands back whatever it
 * threw. The server is static, so its counters and last request carry over between tests; tests
 * therefore compare request counts taken before and after rather than absolute numbers. The
 * managed-service test fills and then clears the shared TextConverter.tokenBuffer under
 * TextConverter.lock, and one test runs its own HttpServer to see which token-limit field each
 * request carries.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ModelServer;

/** AI actions sent with the user's own key to an OpenAI-compatible server. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTextJobTest {
  /**
   * Shared by every test in the class; lastRequestPath and lastRequestBody describe whichever
   * request came last, so a test must read them right after its own request.
   */
  private static ModelServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = ModelServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /**
   * Defaults to English and Chinese enabled, with Chinese primary.
   */
  private static AppSettings ownKey(String baseUrl, String key, boolean consent) {
    return ownKey(baseUrl, key, consent, Arrays.asList(Language2.ENGLISH, Language2.CHINESE), Language2.CHINESE);
  }

  private static AppSettings ownKey(String baseUrl, String key, boolean consent, List<Language2> languages, Language2 primary) {
    // Only the base URL, key, consent, languages and primary vary; every other positional argument
    // is fixed, so a change to the AppSettings constructor also needs matching changes to the two
    // settings built by hand further down.
    return new AppSettings(baseUrl, "standin-upper", key, ProviderType.OPENAI_COMPATIBLE, CardKind.CUSTOM_KEY, null, null,
        false, false, false, null, languages, primary, ProviderCallback.NATURAL, consent, false, true, true, true, true, null);
  }

  private static ConversionSource source(AppSettings settings) {
    // A fresh source for each request, so anything a later request depends on must be kept outside
    // the source, as the token-field test shows.
    return new ConversionSource(RuntimeEnvironment.getApplication(), settings);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static String request(ConversionSource source, ConversionAction action, String text) throws Exception {
    // runBlocking drives the suspend call to completion on this thread; the raw Continuation cast
    // is what the suppressed warnings cover.
    return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> source.requestConversion(action, text, null, Collections.emptyList(), text, null, (Continuation) cont));
  }

  private static Throwable failure(ConversionSource source, ConversionAction action, String text) {
    // Returns the thrown value so the caller can cast it and read its reason or code; a request
    // that succeeds fails the test instead.
    try {
      request(source, action, text);
    } catch (Throwable t) {
      return t;
    }
    fail("the request went through");
    // Not reached, because fail throws; it is here only so the method compiles.
    return null;
  }

  /** The typed text goes to chat/completions and the converted text comes back; the active own key's connection is marked working. */
  @Test
  public void convertReturnsTheModelsText() throws Exception {
    AppSettings2 saved = new AppSettings2(RuntimeEnvironment.getApplication());
    // Records the OpenAI-compatible provider as the saved own-key provider, so the successful
    // request can mark last_connection_ok for it.
    saved.prefs.edit().putString("byok_provider_v2", ProviderType.OPENAI_COMPATIBLE.name()).commit();
    // The model server's reply upper-cases the input, so "ni hao" comes back as "NI HAO".
    String out = request(source(ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, true)), ConversionAction.CONVERT, "ni hao");
    assertEquals("NI HAO", out);
    assertEquals("/v1/chat/completions", server.lastRequestPath());
    assertTrue(saved.prefs.getBoolean("last_connection_ok", false));
  }

  /** Beyond the compact Chinese profile, the convert prompt lists the enabled languages, the primary marked, and fills every placeholder. */
  @Test
  public void convertPromptListsTheEnabledLanguages() throws Exception {
    AppSettings settings = ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, true,
        Arrays.asList(Language2.ENGLISH, Language2.RUSSIAN, Language2.JAPANESE), Language2.JAPANESE);
    assertEquals("PRIVET", request(source(settings), ConversionAction.CONVERT, "privet"));
    String body = server.lastRequestBody();
    // The absence of "{{" shows that no template placeholder was left unfilled in the prompt.
    assertTrue(body, body.contains("- [PRIMARY] Japanese") && body.contains("- [ENABLED] Russian") && !body.contains("{{"));
  }

  /** Text the local packs convert exactly is converted on the device, with no request. */
  @Test
  public void convertUsesTheLocalPacksWithoutARequest() throws Exception {
    // "nihao" is matched exactly by a local pack, and the unchanged request count proves that
    // nothing was sent.
    LexiconPackManager.appContext = RuntimeEnvironment.getApplication();
    int before = server.requestCount();
    assertEquals("你好", request(source(ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, true)), ConversionAction.CONVERT, "nihao"));
    assertEquals(before, server.requestCount());
  }

  /** A card number is masked in the request and put back into the converted text. */
  @Test
  public void convertMasksSecretsAndRestoresThem() throws Exception {
    // The digits must not appear in the body, yet they come back in the output while the rest is
    // upper-cased: "wo de ka" becomes "WO DE KA".
    String out = request(source(ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, true)), ConversionAction.CONVERT, "wo de ka 4111 1111 1111 1111");
    assertFalse(server.lastRequestBody(), server.lastRequestBody().contains("4111"));
    assertEquals("WO DE KA 4111 1111 1111 1111", out);
  }

  /** Polish sends the polish prompt and returns the corrected text. */
  @Test
  public void polishReturnsTheModelsText() throws Exception {
    // Unlike the other tests, the base URL here ends with a slash, and the request still succeeds.
    String out = request(source(ownKey(server.baseUrl() + "/v1/", ModelServer.DEFAULT_API_KEY, true)), ConversionAction.POLISH, "i has a apple");
    assertEquals("I HAS A APPLE", out);
  }

  /** Explain sends the query as the user message and returns the explanation. */
  @Test
  public void explainReturnsTheExplanation() throws Exception {
    String out = request(source(ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, true)), ConversionAction.EXPLAIN, "carpe diem");
    assertEquals("CARPE DIEM", out);
    assertTrue(server.lastRequestBody().contains("Depth: brief"));
  }

  /** Without AI consent, or with an app update required, nothing is sent; a wrong key gives the credential error. */
  @Test
  public void refusesWithoutConsentAndReportsAWrongKey() {
    // Taken first, so the last assertion proves that none of the three refused requests reached
    // the server.
    int before = server.requestCount();
    Throwable noConsent = failure(source(ownKey(server.baseUrl() + "/v1", ModelServer.DEFAULT_API_KEY, false)), ConversionAction.CONVERT, "ni hao");
    assertEquals("privacy", ((OutputException) noConsent).reason);
    assertEquals("Allow AI text processing in UnimeType", noConsent.getMessage());
    Throwable wrongKey = failure(source(ownKey(server.baseUrl() + "/v1", "sk-wrong", true)), ConversionAction.CONVERT, "ni hao");
    assertEquals("credential", ((OutputException) wrongKey).reason);
    assertTrue(wrongKey.getMessage(), wrongKey.getMessage().contains("Incorrect API key"));
    // Differs from ownKey in its tenth argument (true rather than false) and in having only
    // English enabled; it is refused with client_update.
    AppSettings outdated = new AppSettings(server.baseUrl() + "/v1", "standin-upper", ModelServer.DEFAULT_API_KEY, ProviderType.OPENAI_COMPATIBLE,
        CardKind.CUSTOM_KEY, null, null, false, false, true, null, Arrays.asList(Language2.ENGLISH), Language2.ENGLISH,
        ProviderCallback.NATURAL, true, false, true, true, true, true, null);
    assertEquals("client_update", ((OutputException) failure(source(outdated), ConversionAction.CONVERT, "ni hao")).reason);
    assertEquals(before, server.requestCount());
  }

  /** Managed service: the gateway's /v1/responses; the local 1,500-a-day limit stays in force. */
  @Test
  public void managedRequestsUseResponsesAndTheDailyLimit() throws Exception {
    // The managed key is valid for one hour (3,600,000 ms) from now.
    server.addManagedKey("mk-test", System.currentTimeMillis() + 3_600_000L, null);
    AppSettings managed = new AppSettings(server.baseUrl() + "/v1", "standin-upper", "mk-test", null, CardKind.UNIME_CARD, null, null,
        true, false, false, null, Arrays.asList(Language2.ENGLISH, Language2.CHINESE), Language2.CHINESE,
        ProviderCallback.NATURAL, true, false, true, true, true, true, null);
    // Cleared under the lock so that entries left by earlier requests do not count toward the
    // limit.
    synchronized (TextConverter.lock) {
      TextConverter.tokenBuffer.clear();
    }
    assertEquals("XIE XIE", request(source(managed), ConversionAction.CONVERT, "xie xie"));
    assertEquals("/v1/responses", server.lastRequestPath());
    int before = server.requestCount();
    synchronized (TextConverter.lock) {
      while (TextConverter.tokenBuffer.size() < 1500) TextConverter.tokenBuffer.addLast(System.currentTimeMillis());
    }
    try {
      CodedException limited = (CodedException) failure(source(managed), ConversionAction.CONVERT, "xie xie");
      assertEquals(429, limited.code);
    } finally {
      // The buffer is static; clearing it in finally keeps a failed assertion from leaving later
      // tests at the limit.
      synchronized (TextConverter.lock) {
        TextConverter.tokenBuffer.clear();
      }
    }
    assertEquals(before, server.requestCount());
  }

  /** A 400 naming the token-limit field is retried with the other field, which is then remembered. */
  @Test
  public void retriesWithTheOtherTokenFieldAndRemembersIt() throws Exception {
    // Synchronized because the handler runs on the server's threads while the test thread reads
    // the list.
    List<String> fields = Collections.synchronizedList(new ArrayList<>());
    // Port 0 lets the system pick a free port, which is read back through getAddress().getPort().
    HttpServer strict = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    strict.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      // Any body carrying max_tokens gets a 400 naming that field; any other body gets a 200 chat
      // completion.
      boolean oldField = body.contains("\"max_tokens\"");
      fields.add(oldField ? "max_tokens" : "max_completion_tokens");
      String reply = oldField
          ? "{\"error\":{\"message\":\"Unsupported parameter: 'max_tokens' is not supported with this model.\"}}"
          : "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"你好\"}}]}";
      byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(oldField ? 400 : 200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    strict.start();
    try {
      String base = "http://127.0.0.1:" + strict.getAddress().getPort() + "/v1";
      // The first request sends max_tokens, gets the 400 and retries with max_completion_tokens;
      // the second, through a new source, starts with the remembered field, which gives three
      // entries in total.
      assertEquals("你好", request(source(ownKey(base, "sk-any", true)), ConversionAction.CONVERT, "ni hao"));
      assertEquals("你好", request(source(ownKey(base, "sk-any", true)), ConversionAction.CONVERT, "ni hao"));
    } finally {
      strict.stop(0);
    }
    assertEquals(Arrays.asList("max_tokens", "max_completion_tokens", "max_completion_tokens"), fields);
  }

  /** Only a 400/422 about the field itself switches fields; other errors are not retried. */
  @Test
  public void tokenFieldSwitchOnlyForErrorsAboutTheField() {
    // The 422 mentions max_tokens while MAX_TOKENS was sent, so it switches fields; the next 400
    // says only "bad value", yet it switches because the fourth argument names
    // max_completion_tokens; "is too large" is about the value, not the field, so it gives null; a
    // 500 never switches.
    assertEquals(TokenLimitParam.MAX_COMPLETION_TOKENS,
        TextConverter.mapTokenLimitError(422, "Extra inputs are not permitted: max_tokens", TokenLimitParam.MAX_TOKENS, null));
    assertEquals(TokenLimitParam.MAX_TOKENS,
        TextConverter.mapTokenLimitError(400, "bad value", TokenLimitParam.MAX_COMPLETION_TOKENS, "max_completion_tokens"));
    assertEquals(null, TextConverter.mapTokenLimitError(400, "max_tokens is too large", TokenLimitParam.MAX_TOKENS, null));
    assertEquals(null, TextConverter.mapTokenLimitError(500, "unsupported max_tokens", TokenLimitParam.MAX_TOKENS, null));
  }
}
