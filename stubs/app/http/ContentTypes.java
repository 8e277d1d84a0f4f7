// Stand-in for okhttp3.MediaType's companion patterns (type/subtype) under an app-looking name.
package app.http;

import java.util.regex.Pattern;

public final class ContentTypes {
  public static final Pattern pattern = r9.t_2.c;

  private ContentTypes() {}
}
