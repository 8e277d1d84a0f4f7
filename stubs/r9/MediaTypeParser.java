// Stand-in for okhttp3.RequestBody under a readable alias (subclassed by app RequestBodyWrapper).
package r9;

public abstract class MediaTypeParser extends x_2 {
  @Override
  public abstract JsonMedia contentType();
}
