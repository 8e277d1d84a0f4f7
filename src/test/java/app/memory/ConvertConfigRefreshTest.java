package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The convert config is fetched with its ETag; 304 keeps the cached config, a newer one replaces it. */
public class ConvertConfigRefreshTest extends BackendTest {

  private Object refresh(ApiClient client) throws Exception {
    // The 30-second throttle is past.
    context.getSharedPreferences("convert_config_meta", 0).edit().putLong("checked_at", 0L).commit();
    return await((s, c) -> client.refresh(MemorySync.CompletionAdapter.impl(c)));
  }

  @Test
  public void etagRefreshKeepsOrReplacesConfig() throws Exception {
    ConvertConfigStore.context = context;
    ApiClient client = new ApiClient();
    assertEquals(Boolean.TRUE, refresh(client));
    assertEquals(backend.convertConfigEtag(),
        context.getSharedPreferences("convert_config_meta", 0).getString("etag", null));
    assertEquals("standin-backend-1", ConvertConfigStore.loadConfigWithCache().configId);

    assertEquals(Boolean.FALSE, refresh(client));
    assertEquals("standin-backend-1", ConvertConfigStore.loadConfigWithCache().configId);

    backend.setConvertConfig(backend.convertConfig()
        .replace("\"config_version\":1", "\"config_version\":2").replace("standin-backend-1", "standin-backend-2"));
    assertEquals(Boolean.TRUE, refresh(client));
    assertEquals("standin-backend-2", ConvertConfigStore.loadConfigWithCache().configId);
  }

  /** A server config older than the one in use is refused, and its ETag is not kept. */
  @Test
  public void olderConfigIsRefused() throws Exception {
    ConvertConfigStore.context = context;
    backend.setConvertConfig(backend.convertConfig()
        .replace("\"config_version\":1", "\"config_version\":0").replace("standin-backend-1", "old"));
    refresh(new ApiClient());
    assertEquals("bundled-v1", ConvertConfigStore.loadConfigWithCache().configId);
    assertEquals(null, context.getSharedPreferences("convert_config_meta", 0).getString("etag", null));
  }
}
