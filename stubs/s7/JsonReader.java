// Stand-in for com.google.gson.stream.JsonReader: the real reader, with its lenient flag readable as a field.
package s7;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
  public final boolean lenient;

  public JsonReader(Reader in, boolean lenient) {
    super(in);
    setLenient(lenient);
    this.lenient = lenient;
  }

  public JsonReader(Reader in) {
    this(in, false);
  }
}
