// Stand-in for the lenient JSON tokenizer (i7.p_2; position, skipWhitespace, parseValue) under an app-looking name.
package app.json;

import java.io.Serializable;

public class JsonParser {
  public final i7.p_2 tokenizer;
  public int position;

  public JsonParser(String text) { this.tokenizer = new i7.p_2(text); }

  public void skipWhitespace() {
    tokenizer.a = position;
    tokenizer.l();
    position = tokenizer.a;
  }

  public Serializable parseValue() {
    tokenizer.a = position;
    Serializable v = tokenizer.h();
    position = tokenizer.a;
    return v;
  }
}
