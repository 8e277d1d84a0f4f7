// Stand-in for okhttp3.OkHttpClient under an app-looking name (implemented by the r9.v_2 stand-in).
package app.http;

public interface HttpClient {
}
