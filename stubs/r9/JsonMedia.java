// Stand-in for okhttp3.MediaType under a readable alias; same behaviour as r9.t_2.
package r9;

public class JsonMedia extends t_2 {
  public JsonMedia(okhttp3.MediaType real) {
    super(real);
  }
}
