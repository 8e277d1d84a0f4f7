// Stand-in for okhttp3.Request.Builder under an app-looking name; hands on to the p2.q_2 builder stand-in.
package app.base;

public class RequestBuilder {
  public final p2.q_2 builder = new p2.q_2();

  public RequestBuilder url(String url) {
    builder.o(url);
    return this;
  }

  public RequestBuilder method(String method, r9.x_2 body) {
    builder.m(method, body);
    return this;
  }

  public RequestBuilder header(String name, String value) {
    builder.k(name, value);
    return this;
  }

  public RequestBuilder addHeader(String name, String value) {
    builder.a(name, value);
    return this;
  }

  public app.request.HttpRequest build() {
    return new app.request.HttpRequest(builder.e());
  }
}
