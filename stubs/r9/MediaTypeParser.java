// Stand-in for okhttp3.RequestBody under a readable alias (subclassed by app RequestBodyWrapper).
package r9;

public abstract class MediaTypeParser extends x_2 {
  @Override
  public abstract JsonMedia contentType();

  /** contentLength(): unknown (-1) unless the body knows it; declared without IOException, as the app subclass calls it so. */
  @Override
  public long contentLength() {
    return -1L;
  }
}
