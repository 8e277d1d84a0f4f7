// Stand-in for an OkHttp request/response wrapper holding its body (whose content type is forwarded) under an app-looking name.
package app.flags;

public class ResponseHolder {
  public final r9.MediaTypeParser body;

  public ResponseHolder(r9.MediaTypeParser body) { this.body = body; }
}
