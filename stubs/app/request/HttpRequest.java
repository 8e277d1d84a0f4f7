// Stand-in for okhttp3.Request under an app-looking name; holds the k.b_2 request stand-in.
package app.request;

public class HttpRequest {
  public final k.b_2 request;

  public HttpRequest(k.b_2 request) { this.request = request; }

  @Override
  public String toString() { return request.toString(); }
}
