// Stand-in for a lenient JSON tokenizer under its shrunk name: a = position, l() skips whitespace,
// h() reads the next value (Map, List, String, Number, Boolean or null).
package i7;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class p_2 {
  public final String b;
  public int a;

  public p_2(String text) {
    this.b = text;
  }

  public void l() {
    while (a < b.length() && Character.isWhitespace(b.charAt(a))) a++;
  }

  public Serializable h() {
    l();
    if (a >= b.length()) throw new IllegalArgumentException("Unexpected end of JSON at " + a);
    char c = b.charAt(a);
    switch (c) {
      case '{': {
        a++;
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        l();
        if (peek() == '}') { a++; return map; }
        while (true) {
          l();
          String key = string();
          l();
          expect(':');
          map.put(key, h());
          l();
          char n = next();
          if (n == '}') return map;
          if (n != ',') throw error("Expected ',' or '}'");
        }
      }
      case '[': {
        a++;
        ArrayList<Object> list = new ArrayList<>();
        l();
        if (peek() == ']') { a++; return list; }
        while (true) {
          list.add(h());
          l();
          char n = next();
          if (n == ']') return list;
          if (n != ',') throw error("Expected ',' or ']'");
        }
      }
      case '"':
        return string();
      default:
        if (b.startsWith("true", a)) { a += 4; return Boolean.TRUE; }
        if (b.startsWith("false", a)) { a += 5; return Boolean.FALSE; }
        if (b.startsWith("null", a)) { a += 4; return null; }
        return number();
    }
  }

  private char peek() {
    return a < b.length() ? b.charAt(a) : '\0';
  }

  private char next() {
    if (a >= b.length()) throw error("Unexpected end");
    return b.charAt(a++);
  }

  private void expect(char c) {
    if (next() != c) throw error("Expected '" + c + "'");
  }

  private IllegalArgumentException error(String msg) {
    return new IllegalArgumentException(msg + " at " + a);
  }

  private String string() {
    expect('"');
    StringBuilder sb = new StringBuilder();
    while (true) {
      char c = next();
      if (c == '"') return sb.toString();
      if (c == '\\') {
        char e = next();
        switch (e) {
          case 'n': sb.append('\n'); break;
          case 't': sb.append('\t'); break;
          case 'r': sb.append('\r'); break;
          case 'b': sb.append('\b'); break;
          case 'f': sb.append('\f'); break;
          case 'u':
            sb.append((char) Integer.parseInt(b.substring(a, a + 4), 16));
            a += 4;
            break;
          default: sb.append(e);
        }
      } else {
        sb.append(c);
      }
    }
  }

  private Serializable number() {
    int start = a;
    while (a < b.length() && "+-0123456789.eE".indexOf(b.charAt(a)) >= 0) a++;
    String s = b.substring(start, a);
    if (s.isEmpty()) throw error("Unexpected character");
    if (s.contains(".") || s.contains("e") || s.contains("E")) return Double.valueOf(s);
    try {
      return Long.valueOf(s);
    } catch (NumberFormatException e) {
      return Double.valueOf(s);
    }
  }
}
