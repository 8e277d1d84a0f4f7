// Stand-in for com.posthog.internal.PostHogApi under its shrunk name: a = config, f() = host without trailing
// slash, g(url, writer) = a POST request whose JSON body the writer streams, d(request) = run it with OkHttp.
package a8;

import java.io.IOException;

public class h0_2 {
  private static final okhttp3.MediaType JSON = okhttp3.MediaType.get("application/json; charset=utf-8");
  public final t7.g_2 a;
  private final okhttp3.OkHttpClient client;

  public h0_2(t7.g_2 config) {
    this.a = config;
    okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder();
    if (config.getProxy() != null) b.proxy(config.getProxy());
    this.client = b.build();
  }

  public String f() {
    // Removes every trailing slash; PostHog's own API client trims only one.
    String host = a.getHost();
    while (host.endsWith("/")) host = host.substring(0, host.length() - 1);
    return host;
  }

  public okhttp3.Request g(String url, final x8.l_2 writer) {
    okhttp3.RequestBody body = new okhttp3.RequestBody() {
      @Override
      public okhttp3.MediaType contentType() {
        return JSON;
      }

      @Override
      @SuppressWarnings("unchecked")
      public void writeTo(okio.BufferedSink sink) {
        writer.i(sink.outputStream());
      }
    };
    return new okhttp3.Request.Builder().url(url).header("User-Agent", a.y + "/" + a.z).post(body).build();
  }

  public void d(okhttp3.Request request) throws IOException {
    okhttp3.Response response = client.newCall(request).execute();
    try {
      if (!response.isSuccessful()) {
        throw new com.posthog.internal.PostHogApiError(response.code(), response.message(), response.body());
      }
    } finally {
      response.close();
    }
  }
}
