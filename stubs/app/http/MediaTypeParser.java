// Stand-in for okhttp3 RequestBody.Companion / MediaType.Companion (toRequestBody, toMediaType) under an app-looking name; hands on to r9.c_2.
package app.http;

public final class MediaTypeParser {
  private MediaTypeParser() {}

  public static r9.t_2 parse(String mediaType) { return r9.c_2.i(mediaType); }

  public static r9.x_2 create(String content, r9.t_2 type) { return r9.c_2.e(content, type); }
}
