// Stand-in for the lenient JSON tokenizer (i7.p_2; pos, skipWhitespace, readValue) under an app-looking name.
package app.json;

import java.io.Serializable;

public class JsonReader {
  public final i7.p_2 tokenizer;
  public int pos;

  public JsonReader(String text) { this.tokenizer = new i7.p_2(text); }

  public void skipWhitespace() {
    tokenizer.a = pos;
    tokenizer.l();
    pos = tokenizer.a;
  }

  public Serializable readValue() {
    tokenizer.a = pos;
    Serializable v = tokenizer.h();
    pos = tokenizer.a;
    return v;
  }
}
