// Stand-in for okhttp3 RequestBody.Companion / MediaType.Companion (merged): toRequestBody and toMediaType.
package r9;

public final class c_2 {
  private c_2() {}

  /** String.toMediaType(). */
  public static t_2 i(String s) {
    return new JsonMedia(okhttp3.MediaType.get(s));
  }

  /** String.toRequestBody(contentType). */
  public static x_2 e(String content, t_2 type) {
    return x_2.of(okhttp3.RequestBody.create(content, type == null ? null : type.real));
  }
}
