// Stand-in for okhttp3.RequestBody under its shrunk name; toOkHttp() hands the body to the real OkHttp.
package r9;

import java.io.IOException;

public abstract class x_2 {
  public abstract t_2 contentType();

  public long contentLength() throws IOException {
    return -1L;
  }

  public abstract void writeTo(ea.BufferedSink sink) throws IOException;

  public okhttp3.RequestBody toOkHttp() {
    final x_2 self = this;
    return new okhttp3.RequestBody() {
      @Override
      public okhttp3.MediaType contentType() {
        t_2 t = self.contentType();
        return t == null ? null : t.real;
      }

      @Override
      public long contentLength() throws IOException {
        return self.contentLength();
      }

      @Override
      public void writeTo(okio.BufferedSink sink) throws IOException {
        self.writeTo(new ea.BufferedSink(sink));
      }
    };
  }

  /** A body that is a real OkHttp body. */
  public static x_2 of(final okhttp3.RequestBody body) {
    return new MediaTypeParser() {
      @Override
      public JsonMedia contentType() {
        okhttp3.MediaType m = body.contentType();
        return m == null ? null : new JsonMedia(m);
      }

      @Override
      public long contentLength() {
        // An IOException from the wrapped body's contentLength becomes -1 (unknown length) here,
        // while okhttp3.RequestBody lets it propagate.
        try {
          return body.contentLength();
        } catch (IOException e) {
          return -1L;
        }
      }

      @Override
      public void writeTo(ea.BufferedSink sink) throws IOException {
        body.writeTo(sink.real);
      }

      @Override
      public okhttp3.RequestBody toOkHttp() {
        return body;
      }
    };
  }
}
