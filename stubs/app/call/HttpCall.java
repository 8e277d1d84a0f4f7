// Stand-in for okhttp3.internal.connection.RealCall under an app-looking name; hands on to the v9.i_2 call stand-in.
package app.call;

public class HttpCall {
  public final v9.i_2 call;

  public HttpCall(app.http.HttpClient client, app.request.HttpRequest request) {
    this.call = new v9.i_2((r9.v_2) client, request.request);
  }

  public void enqueue(r9.e_2 callback) { call.e(callback); }

  public r9.z_2 execute() throws java.io.IOException { return call.f(); }
}
